package com.cylelia.exam.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.cylelia.exam.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExamActivityTest {

    private fun buildExam(durationMin: Int): ActivityController<ExamActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExamActivity::class.java)
            .putExtra(ExamActivity.EXTRA_URL, "https://exam.example/physics")
            .putExtra(ExamActivity.EXTRA_TITLE, "Physics Final")
            .putExtra(ExamActivity.EXTRA_DURATION, durationMin)
            .putExtra(ExamActivity.EXTRA_PASSWORD, "letmeout")
        return Robolectric.buildActivity(ExamActivity::class.java, intent).setup()
    }

    private fun startExam(durationMin: Int): ExamActivity = buildExam(durationMin).get()

    private fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private fun typePasswordAndConfirm(password: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextInputEditText>(R.id.etExitPassword)!!.setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheExamAndCountsDownToTimesUp() {
        val exam = startExam(6)
        val colors = exam.resources
        assertEquals("Physics Final", exam.binding.tvExamTitle.text.toString())
        assertEquals("https://exam.example/physics", shadowOf(exam.binding.webView).lastLoadedUrl)

        idleFor(Duration.ofSeconds(30))
        assertTrue(exam.binding.tvTimer.text.matches(Regex("⏱ 00:05:[23]\\d")))
        assertEquals(colors.getColor(R.color.timer_normal, exam.theme), exam.binding.tvTimer.currentTextColor)

        idleFor(Duration.ofSeconds(60))
        assertTrue(exam.binding.tvTimer.text.matches(Regex("⏱ 00:04:[23]\\d")))
        assertEquals(colors.getColor(R.color.timer_warning, exam.theme), exam.binding.tvTimer.currentTextColor)

        idleFor(Duration.ofMinutes(5))
        assertTrue(exam.isTimerFinished)
        assertEquals("⏱ 00:00:00  TIME'S UP!", exam.binding.tvTimer.text.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(exam.isFinishing)
    }

    @Test
    fun turningTheDeviceKeepsTheCountdownAndThePage() {
        val controller = buildExam(6)
        val exam = controller.get()
        idleFor(Duration.ofMinutes(2))

        val turned = Configuration(exam.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
            screenWidthDp = exam.resources.configuration.screenHeightDp
            screenHeightDp = exam.resources.configuration.screenWidthDp
        }
        controller.configurationChange(turned)
        idleFor(Duration.ofSeconds(1))

        assertTrue(controller.get().binding.tvTimer.text.matches(Regex("⏱ 00:03:5\\d")))
        assertSame(exam, controller.get())
    }

    @Test
    fun noTimeLimitAndLeavingNeedsTheRightPassword() {
        val exam = startExam(0)
        assertEquals("∞  No Time Limit", exam.binding.tvTimer.text.toString())

        exam.binding.btnExit.performClick()
        typePasswordAndConfirm("LetMeOut")
        assertEquals("❌ Incorrect password!", ShadowToast.getTextOfLatestToast())
        assertFalse(exam.isFinishing)

        exam.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(exam.isFinishing)
        typePasswordAndConfirm(" letmeout ")
        assertTrue(exam.isFinishing)
    }
}
