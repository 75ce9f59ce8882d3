/*
 * The forced-update screen: its one button opens the store page the start handed it.
 */
package com.meltatro.student.appstart.update.ui

import android.content.Intent
import android.view.View
import com.meltatro.student.R
import com.meltatro.student.setDeviceId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAppActivityTest {

    @Test
    fun theButtonOpensTheStorePage() {
        // The screen reads the Android ID on creation, so it is set before the build.
        setDeviceId()
        val url = "https://store.example/app"
        // The store URL reaches the screen only through the APP_STORE_URL extra; setup creates,
        // starts and resumes it.
        val screen = Robolectric.buildActivity(UpdateAppActivity::class.java,
            Intent().putExtra(UpdateAppActivity.APP_STORE_URL, url)).setup().get()
        screen.findViewById<View>(R.id.update_app_button).performClick()
        // The click's result is read from the intents the screen started.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }
}
