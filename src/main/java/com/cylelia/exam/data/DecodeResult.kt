package com.cylelia.exam.data

/**
 * Result of decoding a scanned QR string.
 */
sealed class DecodeResult {
    /** QR was encoded by this app and contains a valid exam link */
    data class ExamQr(val payload: ExamPayload) : DecodeResult()

    /** Scanned QR is plain text not created by this app */
    data class PlainQr(val text: String) : DecodeResult()

    /** QR is corrupted or tampered */
    data class Invalid(val reason: String) : DecodeResult()
}
