package com.cylelia.exam.data

import android.util.Base64
import com.google.gson.Gson
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * QR Encode/Decode with AES-128 encryption.
 *
 * Flow:
 *   1. encode(payload) → AES encrypt → Base64 → "ACE:<base64>"
 *   2. decode(rawString)
 *      a. Starts with "ACE:"  → AES decrypt → JSON parse
 *      b. Anything else → PlainQr (not from this app)
 */
object QRUtils {

    // ── App secret key ──────────────────────────────────────────────
    private const val APP_SECRET = "PLACEHOLDER_KEY!"   // exactly 16 chars for AES-128

    private const val ALGORITHM  = "AES/CBC/PKCS5Padding"
    private const val MAGIC_PREFIX = "ACE:"

    private val gson = Gson()

    // ── Public API ──────────────────────────────────────────────────

    /** Encrypts [payload] into an AES-encrypted QR-safe string. */
    fun encode(payload: ExamPayload): String {
        val json    = gson.toJson(payload)
        val encrypted = encrypt(json)
        val b64     = Base64.encodeToString(encrypted, Base64.NO_WRAP)
        return MAGIC_PREFIX + b64
    }

    /** Decodes a raw QR string scanned by the student. */
    fun decode(raw: String): DecodeResult {
        return when {
            raw.startsWith(MAGIC_PREFIX) -> {
                try {
                    val b64       = raw.removePrefix(MAGIC_PREFIX)
                    val encrypted = Base64.decode(b64, Base64.NO_WRAP)
                    val json      = decrypt(encrypted)
                    val payload   = gson.fromJson(json, ExamPayload::class.java)
                    DecodeResult.ExamQr(payload)
                } catch (e: Exception) {
                    DecodeResult.Invalid("QR code is corrupted or from an older version.")
                }
            }
            else -> DecodeResult.PlainQr(raw)
        }
    }

    // ── Crypto helpers ───────────────────────────────────────────────

    private fun keySpec(): SecretKeySpec =
        SecretKeySpec(APP_SECRET.toByteArray(Charsets.UTF_8), "AES")

    /** Fixed IV derived from the secret itself */
    private fun ivSpec(): IvParameterSpec {
        val digest = MessageDigest.getInstance("MD5").digest(APP_SECRET.toByteArray(Charsets.UTF_8))
        return IvParameterSpec(digest)
    }

    private fun encrypt(plain: String): ByteArray {
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(), ivSpec())
        return cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
    }

    private fun decrypt(data: ByteArray): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, keySpec(), ivSpec())
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }
}
