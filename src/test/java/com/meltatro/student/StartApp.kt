/*
 * The start command's host, run by the README: it starts the local backend (stubs/backend) and
 * names its port to the app through the setting meltatro.backend.port, launches the launcher
 * AppStartActivity under Robolectric, the app's host, and prints the screen that comes up: its
 * activity and visible texts. launchApp also serves the start test.
 */
package com.meltatro.student

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.meltatro.backend.Account
import com.meltatro.student.host.AndroidKeyStoreHost
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.AppStartActivity
import com.squareup.picasso.PicassoProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            println("Local backend on ${BackendHarness.backend.baseUrl}")
        }
    }

    @Test
    fun start() {
        // Android installs the manifest's providers before the first screen; Robolectric leaves
        // that to its host. This one starts the process lifecycle that App observes.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val screen = launchApp()
        println("Screen: ${screen.javaClass.name}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
    }
}

/**
 * Launches AppStartActivity as the launcher does and returns the screen it opens, once that has
 * been created, started and resumed.
 */
fun launchApp(intent: Intent = Intent(Intent.ACTION_MAIN)): Activity {
    setDeviceId()
    AndroidKeyStoreHost.install()
    // Android installs this manifest provider before the first screen; Picasso.get() needs it.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    Robolectric.buildActivity(AppStartActivity::class.java, intent).setup()
    return nextScreen()
}

/**
 * The screen the app started last, created, started and resumed as Android would; the screens
 * started before it are dropped.
 */
fun nextScreen(): Activity {
    val started = shadowOf(RuntimeEnvironment.getApplication())
    val first = waitFor { started.nextStartedActivity }
    val next = generateSequence { started.nextStartedActivity }.lastOrNull() ?: first
    val screen = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(screen, next).setup().get()
}

/**
 * A new account on the local backend, signed up and signed in through the app's own Cognito
 * session, as the user the app's requests act for.
 */
fun signedInAppUser(email: String = "user-${UUID.randomUUID()}@uni.example", password: String = "Passw0rd"): Account {
    val session = (RuntimeEnvironment.getApplication() as App).awsSessionComponent.awsSessionRepository()
    var result: Any? = null
    session.signUp(email, password, emptyMap(), { result = true }, {}, { result = it })
    check(waitFor { result } == true)
    result = null
    session.signIn(email, password, { result = true }) { result = it }
    check(waitFor { result } == true)
    return BackendHarness.backend.account(email)!!
}

/** The Android ID every device has and Robolectric leaves unset; the analytics events carry it. */
fun setDeviceId() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
}

/** Lets the main looper run until value() gives an answer (the app's work runs on other threads). */
fun <T> waitFor(timeoutMillis: Long = 30_000, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "Nothing came within $timeoutMillis ms" }
        Thread.sleep(20)
    }
}

fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
