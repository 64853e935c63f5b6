package com.cylelia.exam.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.cylelia.exam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrResultActivityTest {

    private fun show(content: String): QrResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QrResultActivity::class.java)
            .putExtra(QrResultActivity.EXTRA_CONTENT, content)
        return Robolectric.buildActivity(QrResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun urlOpensInAViewerAndCanBeCopied() {
        val result = show("https://example.org/page")
        val openUrl = result.findViewById<View>(R.id.btnOpenUrl)!!
        assertTrue(openUrl.isEnabled)
        openUrl.performClick()
        val started = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/page", started.dataString)

        result.findViewById<View>(R.id.btnCopy)!!.performClick()
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.org/page", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun plainTextCannotBeOpenedAndScanAgainFinishes() {
        val result = show("Room 204, bring a pencil")
        val openUrl = result.findViewById<View>(R.id.btnOpenUrl)!!
        assertFalse(openUrl.isEnabled)
        openUrl.performClick()
        assertNull(shadowOf(result).nextStartedActivity)

        result.findViewById<View>(R.id.btnScanAgain)!!.performClick()
        assertTrue(result.isFinishing)
    }
}
