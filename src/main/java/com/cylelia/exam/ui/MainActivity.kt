/*
 * Start screen that blocks screenshots and opens either the scanner or the teacher screen; each
 * button starts a new activity on top, leaving this one in the back stack to return to.
 */
package com.cylelia.exam.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cylelia.exam.databinding.ActivityMainBinding

/**
 * MainActivity – shows two buttons:
 *   1. btnScanExam → opens ScannerActivity
 *   2. btnTeacherPortal → opens TeacherActivity
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,   // Prevent screenshots on main screen too
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each tap starts a fresh instance of the target screen.
        binding.btnScanExam.setOnClickListener {
            startActivity(Intent(this, ScannerActivity::class.java))
        }
        
        binding.btnTeacherPortal.setOnClickListener {
            startActivity(Intent(this, TeacherActivity::class.java))
        }
    }
}
