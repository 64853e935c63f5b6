package com.cylelia.exam.data

/**
 * The decoded payload of an exam QR code.
 */
data class ExamPayload(
    /** Payload type, defaults to "EXAM" */
    val type: String = "EXAM",

    /** The absolute URL students will be redirected to */
    val url: String,

    /** Human-readable exam title (e.g. "Midterm Biology") */
    val title: String,

    /** Exam duration */
    val duration: Int,

    /** A password/passcode embedded in the QR code itself */
    val password: String,

    /** Unix timestamp (seconds) when this QR was generated — optional metadata */
    val ts: Long = System.currentTimeMillis() / 1000L
)
