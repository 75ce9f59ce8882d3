/*
 * The screen before the PASS ID photo: its button stays off until all three acknowledgements are
 * ticked, opens the selfie sheet, and the photo the sheet hands back is kept for the review screen
 * that follows.
 */
package com.meltatro.student.ui.passId

import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import com.meltatro.student.App
import com.meltatro.student.databinding.ActivityPassStepThreeCheckboxBinding
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassStepThreeCheckboxActivityTest {

    @Test
    fun allThreeAcknowledgementsAreNeededBeforeThePhotoIsTaken() {
        val app = RuntimeEnvironment.getApplication() as App
        // A device has an id, which every analytics event carries; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(PassStepThreeCheckboxActivity::class.java).setup().get()
        val binding = ActivityPassStepThreeCheckboxBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val boxes = listOf(binding.stepThreeCheckbox1, binding.stepThreeCheckbox2, binding.stepThreeCheckbox3)
        val button = binding.stepThreeCheckboxButton

        assertFalse(button.isEnabled)
        boxes[0].performClick()
        boxes[2].performClick()
        assertFalse(button.isEnabled)
        boxes[1].performClick()
        assertTrue(button.isEnabled)
        boxes[1].performClick()
        assertFalse(button.isEnabled)
        boxes[1].performClick()

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("add_photo_dialog_fragment"))

        activity.setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertFalse(app.appComponent.localStorage().getString(StorageKey.PASS_USER_PHOTO).isNullOrEmpty())
        assertEquals(PassTakePhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
