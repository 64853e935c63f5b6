package com.cylelia.exam.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRUtilsTest {

    @Test
    fun encodedPayloadDecodesToTheSamePayload() {
        val payload = ExamPayload(url = "https://exam.example/biology", title = "Midterm Biology", duration = 90, password = "s3cret")
        val encoded = QRUtils.encode(payload)
        assertTrue(encoded.startsWith("ACE:"))
        assertEquals(DecodeResult.ExamQr(payload), QRUtils.decode(encoded))
    }

    @Test
    fun textFromElsewhereIsPlainAndDamagedCodeIsInvalid() {
        assertEquals(DecodeResult.PlainQr("https://example.org"), QRUtils.decode("https://example.org"))
        val damaged = QRUtils.encode(ExamPayload(url = "https://a.b", title = "T", duration = 0, password = "p")).dropLast(6)
        assertTrue(QRUtils.decode(damaged) is DecodeResult.Invalid)
    }
}
