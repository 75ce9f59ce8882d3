/*
 * DeepLinkCoordinator.parse through the real coordinators and navigators: each nxtr:// link must
 * open its screen, with the extras that screen reads, from the activity the navigators hold.
 */
package com.meltatro.student.coordinator.appstart

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.coordinator.DiscoverCoordinator
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.VerificationCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity
import com.meltatro.student.ui.onboarding.login.LoginActivity
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application takes the test app's place, so no backend or App environment starts; the
 * coordinators below are built by hand from real navigators.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkCoordinatorTest {

    /**
     * Real storage on the test application: tests write the keys the coordinator reads and read
     * back what it writes.
     */
    private lateinit var localStorage: LocalStorage
    private lateinit var coordinator: DeepLinkCoordinator
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        localStorage = LocalStorage(RuntimeEnvironment.getApplication())
        val mainNavigator = MainNavigator(localStorage)
        val onboardingNavigator = OnboardingNavigator(localStorage)
        // The arguments go in the order the constructor takes them; both navigators share the same
        // storage.
        coordinator = DeepLinkCoordinator(
            ForgotPasswordCoordinator(onboardingNavigator),
            SignUpCoordinator(onboardingNavigator),
            DiscoverCoordinator(mainNavigator),
            VerificationCoordinator(mainNavigator),
            mainNavigator,
            localStorage
        )
        // A bare activity stands as the screen the navigators start from, so each started intent
        // can be read off it.
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both navigators are attached to the same activity, so onboarding and main routes land in
        // one queue.
        mainNavigator.attachActivity(screen)
        onboardingNavigator.attachActivity(screen)
    }

    /**
     * Each call takes one intent off the queue; a link that starts nothing gives null, and the
     * test then fails on it.
     */
    private fun parse(link: String, isLoggedIn: Boolean = true, isVerified: Boolean = true): Intent {
        coordinator.parse(link, isLoggedIn, isVerified, isCmgFromNavScreen = true)
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Compares class names, since the intent's component is the only thing naming the target
     * screen.
     */
    private fun assertOpens(expected: Class<*>, intent: Intent) =
        assertEquals(expected.name, intent.component?.className)

    @Test
    fun forgotPasswordLinkOpensNewPasswordWithCodeOnlyWhenTheEmailIsKnown() {
        // The code travels as the last path segment; the host is spelled as the app spells it.
        val link = "nxtr://nux.new.user.forgot.passord.token/abc123"

        // With no email stored, the user is sent to enter one first.
        val startOver = parse(link, isLoggedIn = false)
        assertOpens(ForgotPasswordEmailEntryActivity::class.java, startOver)

        // Once the sign-up or login email is known, the same link opens the new-password screen
        // carrying the code.
        localStorage.putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, "ann@uni.example")
        val newPassword = parse(link, isLoggedIn = false)
        assertOpens(EnterNewPasswordActivity::class.java, newPassword)
        assertEquals("abc123", newPassword.getStringExtra("forgotPasswordCodeKey"))
    }

    @Test
    fun loggedOutLinksOtherThanJoinUsGoToLoginWithTheLink() {
        // Join-us is the one logged-out link that leads to sign-up.
        assertOpens(SignUpEnterEmailActivity::class.java, parse("nxtr://nux.new.user.joinus", isLoggedIn = false))

        // Every other logged-out link goes to login and carries the whole link, to be opened after
        // signing in.
        val login = parse("nxtr://nux.user.coupons", isLoggedIn = false)
        assertOpens(LoginActivity::class.java, login)
        assertEquals("nxtr://nux.user.coupons", login.getStringExtra("deeplink_url"))
    }

    @Test
    fun loggedInLinksOpenTheirScreens() {
        val verification = parse("nxtr://nux.new.user.verification.token/tok42")
        assertOpens(EmailVerificationConfirmationActivity::class.java, verification)
        // The verification token is stored in local storage, not handed over as an extra.
        assertEquals("tok42", localStorage.getString(StorageKey.INSTITUTION_VERIFICATION_CODE))

        val offer = parse("nxtr://nux.user.offer.detail/77")
        assertOpens(OfferDetailFullScreenActivity::class.java, offer)
        assertEquals("77", offer.getStringExtra("offer_id"))
        // An nxtr offer link fills offer_id only; the https discount link below fills offer_url
        // from its last path segment instead.
        assertNull(offer.getStringExtra("offer_url"))

        val slug = parse("https://www.example.com/discount/cheap-pizza")
        assertOpens(OfferDetailFullScreenActivity::class.java, slug)
        assertEquals("cheap-pizza", slug.getStringExtra("offer_url"))

        val coupons = parse("nxtr://nux.user.coupons")
        assertOpens(MainActivity::class.java, coupons)
        // Tabs of MainActivity are picked by item_id holding a menu id; the default 0 makes a
        // missing extra fail the check.
        assertEquals(R.id.wallet, coupons.getIntExtra("item_id", 0))
        assertTrue(coupons.getBooleanExtra("show_coupons_on_create", false))

        val category = parse("nxtr://nux.user.offer_category/12")
        assertEquals(R.id.discover, category.getIntExtra("item_id", 0))
        assertEquals("12", category.getStringExtra("category_id"))

        val notifications = parse("nxtr://nux.user.settings.notifications")
        assertEquals(R.id.profile, notifications.getIntExtra("item_id", 0))
        assertTrue(notifications.getBooleanExtra("show_notification", false))

        // Search needs no other extra than its tab.
        assertEquals(R.id.search, parse("nxtr://nux.user.search").getIntExtra("item_id", 0))
    }

    @Test
    fun bundleLinkSendsAnUnverifiedUserThroughTheUpsell() {
        // The same link opens the bundle list only for a verified user; an unverified one is sent
        // to the upsell.
        assertOpens(BundleListActivity::class.java, parse("nxtr://nux.user.choose_bundle", isVerified = true))
        assertOpens(UpsellMainActivity::class.java, parse("nxtr://nux.user.choose_bundle", isVerified = false))
    }
}
