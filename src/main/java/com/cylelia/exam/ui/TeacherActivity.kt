package com.cylelia.exam.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cylelia.exam.data.ExamPayload
import com.cylelia.exam.data.QRUtils
import com.cylelia.exam.databinding.ActivityTeacherBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.IOException

/**
 * TeacherActivity – turns an exam's link, title, duration and exit password into an encrypted
 * QR code, and saves that code to the device's Pictures.
 */
class TeacherActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTeacherBinding

    /** The QR code that is shown, or null until one is made. */
    private var qrBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before setContentView, so that no frame with the exit password reaches a screenshot.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnGenerate.setOnClickListener { generateQr() }
        binding.btnSaveQr.setOnClickListener { saveQr() }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun generateQr() {
        val url          = binding.etExamUrl.text?.toString()?.trim() ?: ""
        val title        = binding.etExamTitle.text?.toString()?.trim() ?: ""
        val durationText = binding.etDuration.text?.toString()?.trim() ?: ""
        val password     = binding.etExitPassword.text?.toString()?.trim() ?: ""

        if (url.isEmpty()) {
            binding.etExamUrl.error = "Enter the exam link"
            return
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            binding.etExamUrl.error = "The link must start with http:// or https://"
            return
        }
        if (title.isEmpty()) {
            binding.etExamTitle.error = "Enter the exam title"
            return
        }
        // Empty means 0, which ExamActivity shows as no time limit.
        val duration = if (durationText.isEmpty()) 0 else durationText.toIntOrNull()
        if (duration == null) {
            binding.etDuration.error = "Enter whole minutes"
            return
        }
        // Without one, ExamActivity would fall back to its built-in default, which the teacher
        // is never shown.
        if (password.isEmpty()) {
            binding.etExitPassword.error = "Enter the exit password"
            return
        }

        val content = QRUtils.encode(ExamPayload(url = url, title = title, duration = duration, password = password))
        val bitmap = drawQr(content)
        qrBitmap = bitmap

        binding.ivQrCode.setImageBitmap(bitmap)
        binding.tvQrExamInfo.text =
            if (duration > 0) "📝 $title  ·  ⏱ $duration min" else "📝 $title  ·  ∞ No Time Limit"
        binding.cardQrInfo.visibility = View.VISIBLE
    }

    /** Draws [content] as a black-on-white QR code. */
    private fun drawQr(content: String): Bitmap {
        val size = 512
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { i ->
            if (matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    private fun saveQr() {
        val bitmap = qrBitmap
        if (bitmap == null) {
            Toast.makeText(this, "Generate a QR code first: there is nothing to save.", Toast.LENGTH_SHORT).show()
            return
        }

        val name = "exam_qr_${System.currentTimeMillis()}.png"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        try {
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("the gallery refused the image")
            val stream = contentResolver.openOutputStream(uri)
                ?: throw IOException("cannot write $uri")
            stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Toast.makeText(this, "✅ Saved to Pictures/$name", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(this, "❌ Could not save the QR code: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
