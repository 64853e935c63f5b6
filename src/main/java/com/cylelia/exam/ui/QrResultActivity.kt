/*
 * Shows text handed over in EXTRA_CONTENT, with screenshots blocked, and offers to open it, copy
 * it or go back. The open button is enabled only for web addresses; copy and back work for any
 * content, including an empty string when the extra is missing.
 */
package com.cylelia.exam.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cylelia.exam.databinding.ActivityQrResultBinding

/**
 * QrResultActivity – shows raw QR content.
 */
class QrResultActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrResultBinding

    companion object {
        const val EXTRA_CONTENT = "qr_content"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityQrResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val content = intent.getStringExtra(EXTRA_CONTENT) ?: ""
        binding.tvQrContent.text = content

        val isUrl = content.startsWith("http://") || content.startsWith("https://")
        if (isUrl) {
            binding.btnOpenUrl.isEnabled = true
            binding.btnOpenUrl.setOnClickListener {
                // ACTION_VIEW lets the system pick an app that can show the address.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content)))
            }
        } else {
            binding.btnOpenUrl.isEnabled = false
        }

        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the whole content under the label QR Content, replacing the current clipboard
            // entry.
            clipboard.setPrimaryClip(ClipData.newPlainText("QR Content", content))
            Toast.makeText(this, "Copied to clipboard!", Toast.LENGTH_SHORT).show()
        }

        // finish returns to whichever screen launched this one.
        binding.btnScanAgain.setOnClickListener { finish() }
    }
}
