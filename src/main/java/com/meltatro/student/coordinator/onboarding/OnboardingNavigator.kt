/*
 * Opens each onboarding screen from the activity held in the base Navigator's top and does nothing
 * while top is null. Screens that begin a fresh flow combine CLEAR_TASK with NEW_TASK, which
 * empties the back stack so Back cannot return to earlier screens. Steps inside a flow simply
 * stack on top. LocalStorage is read only by showUpsell, to choose between payment confirmation
 * and upsell. The push helpers copy notification extras from an incoming intent onto the next
 * screen.
 */
package com.meltatro.student.coordinator.onboarding

import android.content.Intent

import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.coordinator.Navigator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity
import com.meltatro.student.ui.onboarding.login.LoginActivity
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import javax.inject.Inject

@AwsSessionScope
class OnboardingNavigator @Inject constructor(
    private val localStorage: LocalStorage
) : Navigator() {
    fun showWelcome() {
        top?.run {
            val intent = Intent(
                this,
                WelcomeActivity::class.java
            ).apply {
                // CLEAR_TASK takes effect only together with NEW_TASK; the new activity becomes
                // the sole entry in a fresh task.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            startActivity(intent)
        }
    }

    /**
     * isStartOver true resets the task so the reset begins with no history; false stacks the email
     * screen over the current one.
     */
    fun showForgotPasswordEmailEntry(isStartOver: Boolean) {
        top?.run {
            val intent = Intent(this, ForgotPasswordEmailEntryActivity::class.java).also {
                if (isStartOver) {
                    // also returns the same Intent, so these flags are added to the intent that is
                    // started below.
                    it.apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                }
            }
            startActivity(intent)
        }
    }

    fun showForgotPasswordVerificationCodeSent() {
        top?.run {
            startActivity(Intent(this, VerificationCodeSentActivity::class.java))
        }
    }

    fun showEnterNewPassword(code: String?) {
        top?.run {
            val intent = Intent(this, EnterNewPasswordActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // code may be null; the receiving screen must read this exact key to obtain it.
                putExtra("forgotPasswordCodeKey", code)
            }
            startActivity(intent)
        }
    }

    fun showLogin() {
        top?.run {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    fun showSignUp() {
        top?.run {
            startActivity(Intent(this, SignUpEnterEmailActivity::class.java))
        }
    }

    fun showCreateAccount() {
        top?.run {
            startActivity(Intent(this, CreateAccountActivity::class.java))
        }
    }

    fun showUserTypeActivity() {
        top?.run {
            val intent = Intent(this, UserTypeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun showDataPreference() {
        top?.run {
            startActivity(Intent(this, DataPreferencesActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun showDiscover() {
        top?.run {
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Passes the resource id R.id.discover under item_id, a value MainActivity
                // receives alongside the cleared task.
                putExtra("item_id", R.id.discover)
            }
            startActivity(intent)
        }
    }

    fun showUpsell(isMVFlow: Boolean = false) {
        top?.run {
            // A held transaction on an unverified manual verification (or MV flow) goes to payment confirmation
            if (localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual" &&
                !localStorage.getBoolean(StorageKey.IS_VERIFIED, false) &&
                localStorage.getBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false) ||
                isMVFlow && localStorage.getBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false)
            ) {
                // Because && binds tighter than ||, the test is (manual, unverified and held) or
                // (isMVFlow and held). For example, a verified manual user with a hold reaches
                // this branch only when isMVFlow is true.
                startActivity(
                    Intent(
                        this, PaymentConfirmationActivity::class.java
                    ).apply {
                        putExtra("transaction_id", "")
                    }
                )
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                // This branch does not clear the task, so finish() removes the current top
                // activity from beneath the confirmation screen.
                finish()
            } else {
                val intent =
                    Intent(
                        this,
                        UpsellMainActivity::class.java
                    ).also {
                        it.putExtra("isFromOnboarding", true)
                        // The upsell branch instead clears the whole task, so no finish() is
                        // needed there.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                startActivity(intent)
            }
        }
    }

    fun gotoMainActivity(intent: Intent) {
        top?.run {
            val mainIntent = Intent(this, MainActivity::class.java).apply {
                // Assigning flags replaces any existing flags rather than OR-ing onto them; on a
                // freshly built Intent the result is the same.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // getStringExtra returns null for a missing key, so absent push fields are carried
                // forward as null extras.
                putExtra("source", intent.getStringExtra("source"))
                putExtra("deeplink_url", intent.getStringExtra("deeplink_url"))
                putExtra("message_id", intent.getStringExtra("message_id"))
            }
            startActivity(mainIntent)
        }
    }

    fun showLoginWithPush(intent: Intent) {
        top?.run {
            // Copies six push fields (source, deeplink_url, message_id, title, body, imageUrl)
            // onto the login intent. No task flags are set, so login stacks on the current screen.
            val loginIntent = Intent(this, LoginActivity::class.java).apply {
                putExtra("source", intent.getStringExtra("source"))
                putExtra("deeplink_url", intent.getStringExtra("deeplink_url"))
                putExtra("message_id", intent.getStringExtra("message_id"))
                putExtra("title", intent.getStringExtra("title"))
                putExtra("body", intent.getStringExtra("body"))
                putExtra("imageUrl", intent.getStringExtra("imageUrl"))
            }
            startActivity(loginIntent)
        }
    }
}
