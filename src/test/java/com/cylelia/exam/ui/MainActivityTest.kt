package com.cylelia.exam.ui

import android.app.Activity
import android.view.View
import com.cylelia.exam.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherOpensHomeWhoseButtonsStartScannerAndTeacher() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val home = Robolectric.buildActivity(screen, launch).setup().get()
        assertEquals(MainActivity::class.java, home.javaClass)

        home.findViewById<View>(R.id.btnScanExam)!!.performClick()
        assertEquals(ScannerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.btnTeacherPortal)!!.performClick()
        assertEquals(TeacherActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
