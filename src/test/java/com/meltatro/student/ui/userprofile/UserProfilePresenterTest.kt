/*
 * UserProfilePresenter as the profile screen gets it from the session graph, against the local
 * backend: the continue-registration button leads where the profile's CTA says, except that a
 * manual (document) verification still unchecked goes back to verifying unless its check is
 * pending, and a payment already held for it goes to the payment confirmation.
 */
package com.meltatro.student.ui.userprofile

import com.meltatro.student.setDeviceId
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.userprofile.verification.VerificationActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserProfilePresenterTest {

    private val recorder = RecordingView(UserProfileView::class.java)
    private lateinit var presenter: UserProfilePresenter
    private lateinit var host: Activity
    private lateinit var localStorage: LocalStorage

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        setDeviceId()
        val fragment = UserProfileFragment()
        app.awsSessionComponent.inject(fragment)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        fragment.navigator.attachActivity(host)
        fragment.passIDNavigator.attachActivity(host)
        presenter = fragment.presenter
        presenter.onAttach(recorder.view)
        localStorage = LocalStorage(app)
    }

    private fun studentAt(institutionId: String, method: String? = null): Account =
        BackendHarness.signedInUser().apply {
            profile.addProperty("pv.institution_id", institutionId)
            profile.addProperty("pv.institution_type_group", "FEHE")
            method?.let { profile.addProperty("v.verification_method", it) }
        }

    /** Loads the profile, taps the CTA button and names the screen it opens. */
    private fun screenOpenedByCta(): String? {
        recorder.clear()
        presenter.requestUserProfile()
        waitUntil("the profile") { recorder.args("setCTA").isNotEmpty() && recorder.args("showLoading").lastOrNull() == listOf(false) }
        presenter.onCTAButtonClicked("Continue Registration")
        return shadowOf(host).nextStartedActivity?.component?.className
    }

    @Test
    fun ctaLeadsWhereTheProfileStageSays() {
        studentAt("inst-north")
        assertEquals(VerificationActivity::class.java.name, screenOpenedByCta())
        assertEquals(listOf(UserProfileCTA.VERIFY_INSTITUTION), recorder.args("setCTA").single())
    }

    @Test
    fun uncheckedDocumentVerificationGoesBackToVerifyingUnlessItsCheckIsPending() {
        studentAt("inst-north", "manual")
        assertEquals(VerificationActivity::class.java.name, screenOpenedByCta())
        assertEquals(listOf(UserProfileCTA.MAKE_PAYMENT_MV_FLOW), recorder.args("setCTA").single())

        localStorage.putString(StorageKey.MVFSTATUS, "pending")
        assertEquals(BundleListActivity::class.java.name, screenOpenedByCta())

        // A payment held for the pending check overrides the CTA.
        localStorage.putBoolean(StorageKey.MV_HOLD_PAYMENT_SUCCESS, true)
        assertEquals(PaymentConfirmationActivity::class.java.name, screenOpenedByCta())
    }
}
