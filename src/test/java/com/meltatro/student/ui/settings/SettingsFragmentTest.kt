/*
 * The settings of the profile tab with their real presenters against the local backend: the rows
 * lead to the notification settings, account deletion (for the signed-in address), refer-a-friend
 * and the e-mail preferences, whose switches change the consents on the server, and log-out ends
 * the session.
 */
package com.meltatro.student.ui.settings

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.AppStartActivity
import com.meltatro.student.ui.notifications.NotificationsIntroActivity
import com.meltatro.student.ui.settings.accountdeletion.AccountDeletionActivity
import com.meltatro.student.ui.settings.datasettingpreferences.DataSettingsPreferenceFragment
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test first calls openSettings, which signs a backend user in, launches MainActivity on the
 * profile tab, picks Settings from its menu and waits for the settings' progress bar to hide.
 * openSettings sets the main and account fields, so consent works only after it has run. The tests
 * then click rows and check the result in two places: Robolectric's queue of started activities,
 * and the account's profile JSON, which the local backend changes when the app sends a request.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * A single App instance serves the whole test, so its local storage is the same store the
     * screens read and write.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var main: MainActivity
    private lateinit var account: Account

    /** Opens the settings from the menu of the profile tab, once they show the account. */
    private fun openSettings() {
        setDeviceId()
        // Kept in the field so consent, and the e-mail checks, read the same profile object that
        // the backend updates.
        account = BackendHarness.signedInUser()
        // The flag is set to true here so the log-out test can show that ending the session turns
        // it back to false.
        app.appComponent.localStorage().putBoolean(StorageKey.NEW_INSTALL, true)
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.ITEM_ID_KEY, R.id.profile)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Picks the Settings item from the activity's options menu, as a tap on it would.
        shadowOf(main).clickMenuItem(R.id.settings)
        // The safe call makes a view that is not inflated yet count as not ready: null == false is
        // false, so the wait goes on until the bar exists and is hidden.
        waitUntil("the settings") { main.findViewById<View>(R.id.pbSetting)?.isShown == false }
    }

    /**
     * Takes the first entry of the consent array whose series matches, then the indication of its
     * last proposal. For example, proposals [DECLINED, ACCEPTED] give "ACCEPTED". If no series
     * matches, or the series has no proposals, the call throws instead of returning null.
     */
    private fun consent(series: String) = account.profile.getAsJsonArray("c.consent_to_third_party/ALL")
        .map { it.asJsonObject }.first { it.get("series").asString == series }
        .getAsJsonArray("proposals").last().asJsonObject.get("indication").asString

    @Test
    fun theRowsLeadToTheAccountPages() {
        openSettings()
        main.findViewById<View>(R.id.clDeleteAccount).performClick()
        // nextStartedActivity removes the intent from the queue, so each later check sees only
        // what the next click started.
        val deletion = shadowOf(main).nextStartedActivity
        assertEquals(AccountDeletionActivity::class.java.name, deletion.component?.className)
        assertEquals(account.email, deletion.getStringExtra("email_id"))

        // Granted notifications are turned off in the device settings; without them the intro asks for them.
        main.findViewById<View>(R.id.clNotifications).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main.findViewById<View>(R.id.clNotifications).performClick()
        assertEquals(NotificationsIntroActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.findViewById<View>(R.id.clReferAFriend).performClick()
        // The activity is built from the queued intent itself, so the extras the row put on it
        // reach the screen.
        val refer = Robolectric.buildActivity(ReferAFriendActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        refer.findViewById<View>(R.id.button_send_to_a_friend).performClick()
        val chooser = shadowOf(refer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent inside its EXTRA_INTENT, so the action is read from
        // there.
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)

        main.findViewById<View>(R.id.clEmailPreferences).performClick()
        // Runs the pending fragment transaction so that the container holds the preferences
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is DataSettingsPreferenceFragment)
        val comms = main.findViewById<CompoundButton>(R.id.meltatroCommsConsentToggle)
        waitUntil("the preferences") { comms.isShown }
        comms.performClick()
        waitUntil("the e-mails consent") { account.profile.get("c.meltatro_comms").asBoolean }
        // Each third-party row is an included layout that reuses the same toggle id, so the lookup
        // starts from the NUS row.
        main.findViewById<View>(R.id.fromNus).findViewById<CompoundButton>(R.id.scThirdPartyConsentToggle).performClick()
        waitUntil("the NUS consent") { consent("NUS") == "ACCEPTED" }
        // Switching one series on leaves the other series as it was.
        assertEquals("DECLINED", consent("MY_STUDENTS_UNION"))
    }

    @Test
    fun loggingOutEndsTheSession() {
        openSettings()
        main.findViewById<View>(R.id.clSettingsLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_dialog_positive_button).performClick()
        // peek leaves the intent in the queue, so the nextStartedActivity call on the next line
        // still gets it.
        waitUntil("the start screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(AppStartActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // getBoolean falls back to false, so this passes both when log-out cleared the flag and
        // when it set the flag to false.
        assertFalse(app.appComponent.localStorage().getBoolean(StorageKey.NEW_INSTALL, false))
    }
}
