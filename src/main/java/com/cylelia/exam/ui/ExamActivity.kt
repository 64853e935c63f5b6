/*
 * Runs one exam session from values in the launching intent: it shows a page in a WebView, tries
 * to pin the task and counts down the allotted time. onCreate reads the extras, then calls
 * startLockTaskModeIfNeeded, setupWebView and startTimer, and wires the exit button. The WebView
 * client re-injects the anti-copy script after every page load. The exit button, back press and
 * back key all lead to showExitPasswordDialog, and a correct password reaches confirmExit, which
 * cancels the timer, unpins and finishes. When the countdown ends, onFinish sets isTimerFinished
 * and calls onTimeUp.
 */
package com.cylelia.exam.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cylelia.exam.R
import com.cylelia.exam.databinding.ActivityExamBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

/**
 * ExamActivity – displays the exam WebView, enforces anti-copy rules,
 * shows a countdown, and requires a password to leave the exam.
 */
class ExamActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; timer callbacks and onDestroy read it, so they
     * rely on onCreate having run.
     */
    lateinit var binding: ActivityExamBinding

    /**
     * Stays null when there is no time limit, which is why every cancel uses a safe call.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true only in the countdown's onFinish and is never reset.
     */
    var isTimerFinished = false
    /**
     * Filled in onCreate and compared against the trimmed text typed in the exit dialog.
     */
    private var exitPassword = ""

    /**
     * Intent extra keys a launcher must use; the duration is read as an Int of whole minutes.
     */
    companion object {
        const val EXTRA_URL      = "exam_url"
        const val EXTRA_TITLE    = "exam_title"
        const val EXTRA_DURATION = "exam_duration"
        const val EXTRA_PASSWORD = "exam_password"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is set before setContentView so the exam content is blocked from screenshots
        // and hidden in the recents preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Keep screen on during exam
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing URL becomes an empty string, which setupWebView then skips loading.
        val examUrl      = intent.getStringExtra(EXTRA_URL) ?: ""
        val examTitle    = intent.getStringExtra(EXTRA_TITLE) ?: "Exam"
        // A missing duration reads as 0, which the timer step treats as no time limit.
        val durationMin  = intent.getIntExtra(EXTRA_DURATION, 0)
        exitPassword     = intent.getStringExtra(EXTRA_PASSWORD) ?: ""

        // A blank or missing password is replaced with a built-in fallback, so after this step the
        // exit password is never blank.
        if (exitPassword.isBlank()) {
            exitPassword = "teacher1234"
        }

        binding.tvExamTitle.text = examTitle

        // ── Start Lock Task mode if possible ──
        startLockTaskModeIfNeeded()

        // ── Setup WebView that blocks copy ──
        setupWebView(examUrl)

        // ── Start timer ───────────────────────────────────────────────────────
        if (durationMin > 0) {
            // The 1000L makes the last multiplication Long; for example 90 minutes gives 90 * 60 *
            // 1000 = 5,400,000 ms.
            startTimer(durationMin * 60 * 1000L)
        } else {
            binding.tvTimer.text = "∞  No Time Limit"
        }

        // ── Exit Button ───────────────────────────────────────────────────────
        binding.btnExit.setOnClickListener {
            showExitPasswordDialog()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupWebView(url: String) {
        val webView = binding.webView
        with(webView.settings) {
            // JavaScript must stay on for the injected anti-copy script and the submitExam call in
            // onTimeUp; mixed content is refused, so an HTTPS page cannot pull HTTP resources.
            javaScriptEnabled         = true
            domStorageEnabled         = true
            allowFileAccess           = false
            cacheMode                 = WebSettings.LOAD_DEFAULT
            mixedContentMode          = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.webViewClient = object : WebViewClient() {
            // Runs after each page finishes, including later navigations, so every new document
            // gets its own copy of the script.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                injectAntiCopyScript(view)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning false keeps every link inside this WebView instead of handing it to
                // another app.
                return false // false = load inside WebView
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Returning true marks each console message as handled, so none reach the default
            // handling.
            override fun onConsoleMessage(msg: ConsoleMessage): Boolean {
                // Swallow all JS console messages
                return true
            }
        }

        // Block long-press context menu (copy / paste / select)
        webView.setOnLongClickListener { true }
        // The long-click listener above consumes the press, so no selection handles or context
        // menu appear.
        webView.isHapticFeedbackEnabled = false

        // With a blank URL the WebView stays empty, while the timer and exit flow still work.
        if (url.isNotBlank()) {
            webView.loadUrl(url)
        }
    }

    /**
     * Injects JavaScript that prevents copy, select, and right-click in the WebView.
     */
    private fun injectAntiCopyScript(view: WebView) {
        // Adds a style turning off text selection and capture-phase listeners that cancel copy,
        // cut, the context menu and Ctrl or Cmd plus C, A or X; it affects only the current
        // document.
        val js = """
            (function() {
                // ── Disable text selection ──
                var style = document.createElement('style');
                style.innerHTML = `
                    * {
                        -webkit-user-select: none !important;
                        -moz-user-select: none !important;
                        -ms-user-select: none !important;
                        user-select: none !important;
                    }
                `;
                document.head.appendChild(style);

                // ── Disable copy / cut ──
                document.addEventListener('copy',  function(e){ e.preventDefault(); }, true);
                document.addEventListener('cut',   function(e){ e.preventDefault(); }, true);

                // ── Disable right-click context menu ──
                document.addEventListener('contextmenu', function(e){ e.preventDefault(); }, true);

                // ── Disable keyboard shortcuts for copy ──
                document.addEventListener('keydown', function(e){
                    if ((e.ctrlKey || e.metaKey) && (e.key === 'c' || e.key === 'C' ||
                        e.key === 'a' || e.key === 'A' ||
                        e.key === 'x' || e.key === 'X')) {
                        e.preventDefault();
                    }
                }, true);
            })();
        """.trimIndent()

        // The result is not needed, so no callback is passed.
        view.evaluateJavascript(js, null)
    }

    // ── Timer ─────────────────────────────────────────────────────────────────
    private fun startTimer(millisTotal: Long) {
        // Ticks once per second; each tick rewrites the clock text.
        countDownTimer = object : CountDownTimer(millisTotal, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into parts; for example 3,725,000 ms gives 1 hour, 2
                // minutes and 5 seconds, shown as 01:02:05.
                val hours   = (millisUntilFinished / 3_600_000).toInt()
                val minutes = ((millisUntilFinished % 3_600_000) / 60_000).toInt()
                val seconds = ((millisUntilFinished % 60_000) / 1_000).toInt()
                binding.tvTimer.text = "⏱ %02d:%02d:%02d".format(hours, minutes, seconds)

                // Warning colour when < 5 min remain
                if (millisUntilFinished <= 300_000L) {
                    // From 300,000 ms (five minutes) on, the warning colour is set again on every
                    // tick and never switched back.
                    binding.tvTimer.setTextColor(resources.getColor(R.color.timer_warning, theme))
                }
            }

            override fun onFinish() {
                isTimerFinished = true
                binding.tvTimer.text = "⏱ 00:00:00  TIME'S UP!"
                // isTimerFinished is set before onTimeUp so it already reads true while onTimeUp
                // runs.
                onTimeUp()
            }
        }.start()
    }

    /**
     * Calls the page's submitExam if it defines one, otherwise stops loading; the dialog's OK
     * button only dismisses it, and leaving still needs the password.
     */
    fun onTimeUp() {
        // Submit the exam in the WebView by triggering JS if possible
        binding.webView.evaluateJavascript(
            "if(typeof submitExam === 'function') submitExam(); else window.stop();",
            null
        )

        MaterialAlertDialogBuilder(this)
            .setTitle("⏰ Time's Up!")
            .setMessage("Your exam time has ended. Please hand over the device to your teacher.")
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ -> }
            .show()
    }

    // ── Lock task / Exit logic ───────────────────────────────────────────────
    private fun startLockTaskModeIfNeeded() {
        // startLockTask() may throw; fall back to a hint for the user
        try {
            // Any exception from pinning is caught and replaced by a hint toast, so the exam still
            // opens unpinned.
            startLockTask()
        } catch (e: Exception) {
            Toast.makeText(this, "Tip: Enable Screen Pinning in Settings for full security.", Toast.LENGTH_LONG).show()
        }
    }

    private fun showExitPasswordDialog() {
        if (exitPassword.isBlank()) {
            confirmExit()
            return
        }

        // Inflated with a null parent because the dialog supplies the container through setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_exit_password, null)
        val etPassword = dialogView.findViewById<TextInputEditText>(R.id.etExitPassword)

        MaterialAlertDialogBuilder(this)
            .setTitle("🔒 Exit Exam")
            .setMessage("Please enter the teacher's password to close the exam.")
            .setView(dialogView)
            .setCancelable(false)
            .setPositiveButton("Confirm") { _, _ ->
                val enteredPass = etPassword?.text?.toString()?.trim() ?: ""
                // An exact, case-sensitive match after trimming the input; a wrong entry shows a
                // toast and the dialog closes, so the user must open it again.
                if (enteredPass == exitPassword) {
                    confirmExit()
                } else {
                    Toast.makeText(this, "❌ Incorrect password!", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun confirmExit() {
        // The timer is cancelled first so onFinish cannot fire after leaving; a failing
        // stopLockTask is ignored so finish still runs.
        countDownTimer?.cancel()
        try {
            stopLockTask()
        } catch (e: Exception) {
            // Ignore
        }
        finish()
    }

    /**
     * Back presses go to the password prompt instead of closing the screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back button also opens the password prompt
        showExitPasswordDialog()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here so default handling does not close the screen; all other
        // keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPasswordDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The timer is cancelled before the WebView is destroyed, so no tick or time-up script
        // touches a destroyed view.
        countDownTimer?.cancel()
        binding.webView.destroy()
        super.onDestroy()
    }

}
