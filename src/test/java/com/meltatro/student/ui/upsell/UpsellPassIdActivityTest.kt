/*
 * The PASS ID upsell with its real presenter: learning more leads to the bundles, not now to the
 * discover tab, and each answer counts towards the user's limit of upsells.
 */
package com.meltatro.student.ui.upsell

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.utils.extensions.toMD5
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With no signed-in account, the screen is launched for an FE/HE user identified by an e-mail
 * address. Its two buttons are tapped in turn, and the test checks where each leads and that a
 * counter stored for that address reaches 2.
 */
@RunWith(RobolectricTestRunner::class)
class UpsellPassIdActivityTest {

    @Test
    fun eachAnswerLeadsOnAndCounts() {
        setDeviceId()
        // The backend object is only referenced here, so that it is set up before the screen
        // starts; no user is signed in.
        BackendHarness.backend
        val app = ApplicationProvider.getApplicationContext<App>()
        // The email_id extra is what the interaction count is keyed by.
        val intent = Intent(app, UpsellPassIdActivity::class.java).putExtra("is_fe_he", true).putExtra("email_id", "ann@north.ac.uk")
        val activity = Robolectric.buildActivity(UpsellPassIdActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.bt_upsell_pass_id_learn_more).performClick()
        assertEquals(BundleListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.bt_upsell_pass_id_not_now).performClick()
        val discover = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, discover.component?.className)
        // The count is kept outside the session, under the MD5 of the same address, so it stays
        // per user. Learn more and not now make 2.
        assertEquals(2, app.appComponent.localStorage()
            .getIntNonSession(StorageKey.PASS_UP_SELL_INTERACTION_COUNT, "ann@north.ac.uk".toMD5()))
    }
}
