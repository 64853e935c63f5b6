package com.cylelia.exam.ui

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.cylelia.exam.R
import com.cylelia.exam.data.DecodeResult
import com.cylelia.exam.data.QRUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeacherActivityTest {

    private val teacher = Robolectric.buildActivity(TeacherActivity::class.java).setup().get()

    private fun type(id: Int, text: String) = teacher.findViewById<EditText>(id)!!.setText(text)
    private fun click(id: Int) = teacher.findViewById<View>(id)!!.performClick()

    @Test
    fun generatedQrScansBackToTheExamAndSavesAsPng() {
        type(R.id.etExamUrl, " https://exam.example/chemistry ")
        type(R.id.etExamTitle, "Chemistry Quiz")
        type(R.id.etDuration, "45")
        type(R.id.etExitPassword, "letmeout")
        click(R.id.btnGenerate)

        assertEquals(View.VISIBLE, teacher.findViewById<View>(R.id.cardQrInfo)!!.visibility)
        val bitmap = (teacher.findViewById<ImageView>(R.id.ivQrCode)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val pure = mapOf(DecodeHintType.PURE_BARCODE to true)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), pure).text
        val payload = (QRUtils.decode(text) as DecodeResult.ExamQr).payload
        assertEquals("https://exam.example/chemistry", payload.url)
        assertEquals("Chemistry Quiz", payload.title)
        assertEquals(45, payload.duration)
        assertEquals("letmeout", payload.password)

        click(R.id.btnSaveQr)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val id = teacher.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
            .use { it.moveToFirst(); it.getLong(0) }
        val saved = ContentUris.withAppendedId(images, id)
        val png = teacher.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(bitmap.width, png.width)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("✅ Saved to Pictures/"))
    }

    @Test
    fun missingFieldsOrWrongLinkMakeNoQr() {
        type(R.id.etExamTitle, "Chemistry Quiz")
        click(R.id.btnGenerate)
        assertNotNull(teacher.findViewById<EditText>(R.id.etExamUrl)!!.error)
        assertEquals(View.GONE, teacher.findViewById<View>(R.id.cardQrInfo)!!.visibility)

        type(R.id.etExamUrl, "exam.example/chemistry")
        click(R.id.btnGenerate)
        assertEquals("The link must start with http:// or https://", teacher.findViewById<EditText>(R.id.etExamUrl)!!.error)
        assertNull(teacher.findViewById<ImageView>(R.id.ivQrCode)!!.drawable)

        type(R.id.etExamUrl, "https://exam.example/chemistry")
        click(R.id.btnGenerate)
        assertNotNull(teacher.findViewById<EditText>(R.id.etExitPassword)!!.error)
        assertNull(teacher.findViewById<ImageView>(R.id.ivQrCode)!!.drawable)

        click(R.id.btnSaveQr)
        assertEquals("Generate a QR code first: there is nothing to save.", ShadowToast.getTextOfLatestToast())
    }
}
