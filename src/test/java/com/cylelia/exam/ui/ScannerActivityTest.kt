package com.cylelia.exam.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.cylelia.exam.data.ExamPayload
import com.cylelia.exam.data.QRUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScannerActivityTest {

    private companion object {
        /** A fixed ts keeps each code, and so each frame, the same on every run. */
        const val FIXED_TS = 1797600000L
    }

    private val scanner = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()

    /** A frame as the camera hands it: plane 0 holds the luminance, rows padded to rowStride. */
    private class Frame(private val w: Int, private val h: Int, luminance: (Int, Int) -> Boolean) : ImageProxy {
        private val stride = w + 16
        private val bytes = ByteArray(stride * h) { i -> if (i % stride < w && luminance(i % stride, i / stride)) 0 else -1 }
        var isClosed = false
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        override fun close() { isClosed = true }
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }

    private fun qrFrame(text: String): Frame {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        return Frame(320, 300) { x, y -> x < 300 && matrix.get(x, y) }
    }

    @Test
    fun examQrOpensTheExamWithItsPayload() {
        val payload = ExamPayload(url = "https://exam.example/history", title = "History", duration = 30, password = "pw", ts = FIXED_TS)
        val frame = qrFrame(QRUtils.encode(payload))
        scanner.analyzer.analyze(frame)
        assertTrue(frame.isClosed)

        val started = shadowOf(scanner).nextStartedActivity
        assertEquals(ExamActivity::class.java.name, started.component!!.className)
        assertEquals("https://exam.example/history", started.getStringExtra(ExamActivity.EXTRA_URL))
        assertEquals("History", started.getStringExtra(ExamActivity.EXTRA_TITLE))
        assertEquals(30, started.getIntExtra(ExamActivity.EXTRA_DURATION, 0))
        assertEquals("pw", started.getStringExtra(ExamActivity.EXTRA_PASSWORD))
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun plainTextOpensTheResultScreenAboveTheScanner() {
        scanner.analyzer.analyze(qrFrame("Room 204"))
        val started = shadowOf(scanner).nextStartedActivity
        assertEquals(QrResultActivity::class.java.name, started.component!!.className)
        assertEquals("Room 204", started.getStringExtra(QrResultActivity.EXTRA_CONTENT))
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun damagedCodeBlankFrameOrRefusedCameraStartNothing() {
        val damaged = QRUtils.encode(ExamPayload(url = "https://a.b", title = "T", duration = 0, password = "p", ts = FIXED_TS)).dropLast(6)
        scanner.analyzer.analyze(qrFrame(damaged))
        assertEquals("⚠️ QR code is corrupted or from an older version.", ShadowToast.getTextOfLatestToast())

        val blank = Frame(320, 240) { _, _ -> false }
        scanner.analyzer.analyze(blank)
        assertTrue(blank.isClosed)
        // Only the camera permission request has been started.
        val started = generateSequence { shadowOf(scanner).nextStartedActivity }.toList()
        assertEquals(listOf("org.robolectric.permissioncontroller"), started.map { it.`package` })

        val request = shadowOf(scanner).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Camera permission is needed to scan the exam QR code.", ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun withNoCameraTheScreenSaysSoAndStaysOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val withPermission = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()
        // CameraX looks for cameras on its own threads, in real time.
        var toast: String? = null
        for (attempt in 1..40) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            toast = ShadowToast.getTextOfLatestToast() ?: continue
            break
        }
        assertTrue(toast!!.startsWith("No camera could be started"))
        assertFalse(withPermission.isFinishing)
    }
}
