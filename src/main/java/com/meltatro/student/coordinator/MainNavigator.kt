/*
 * Moves the user between the app's screens by building intents and starting them from `top`, the
 * activity the navigator currently holds; every method does nothing when `top` is null.
 * MainActivity tabs are chosen through an item_id extra holding a menu id, with further extras for
 * categories, coupons or notifications. Methods that take isCmgFromNavScreen hand the launch mode
 * to customStartActivityAsPerData, which either pushes the screen or replaces the whole task.
 * goToUpsellActivity also reads verification state from localStorage to choose between payment
 * confirmation and the upsell screen.
 */
package com.meltatro.student.coordinator

import android.app.Activity
import android.content.Intent
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.onboarding.login.LoginActivity
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class MainNavigator @Inject constructor(private val localStorage: LocalStorage) : Navigator() {

    fun showOffer(offerId: String?=null, offerUrl: String? = null, isCmgFromNavScreen:Boolean) {
        top?.let {
            val offerDetailIntent = Intent(it, OfferDetailFullScreenActivity::class.java)
            // The id and URL extras are each added only when non-null, so the detail screen can
            // receive either, both or neither.
            offerId?.let { id -> offerDetailIntent.putExtra("offer_id", id) }
            offerUrl?.let { url -> offerDetailIntent.putExtra("offer_url", url) }
            customStartActivityAsPerData(isCmgFromNavScreen,offerDetailIntent,it)
        }
    }

    fun showLogin(deepLink: String? = null) {
        top?.let {
            val loginIntent = Intent(it, LoginActivity::class.java)
            // Clearing the task and starting a new one leaves login as the only activity, so back
            // cannot return to the screens left behind.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            deepLink?.let { url ->
                loginIntent.putExtra("deeplink_url", url)
            }

            it.startActivity(loginIntent)
        }
    }

    fun showDiscover() {
        top?.let {
            val loginIntent = Intent(it, MainActivity::class.java)
            // With SINGLE_TOP, a MainActivity already at the top of the stack receives this intent
            // instead of a second copy being created.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            loginIntent.putExtra("item_id", R.id.discover)
            it.startActivity(loginIntent)
        }
    }

    fun showInstitutionVerification() {
        top?.let {
            it.startActivity(Intent(it, EmailVerificationConfirmationActivity::class.java))
        }
    }

    fun showUserProfile(isCmgFromNotificationDeepLink: Boolean = false) {
        top?.let {
            val launchIntent = Intent(it, MainActivity::class.java)
            // Assigning flags replaces any already set; the cleared task makes this MainActivity
            // the sole activity.
            launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            launchIntent.putExtra("item_id", R.id.profile)
            if (isCmgFromNotificationDeepLink) {
                launchIntent.putExtra("show_notification", true)
            }
            it.startActivity(launchIntent)
        }
    }

    fun showCouponsInWalletFragment() {
        top?.let {
            val launchIntent = Intent(it, MainActivity::class.java)
            launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            launchIntent.putExtra("item_id", R.id.wallet)
            launchIntent.putExtra("show_coupons_on_create", true)
            it.startActivity(launchIntent)
        }
    }

    fun showBundleList(isCmgFromNavScreen: Boolean) {
        top?.let {
            customStartActivityAsPerData(isCmgFromNavScreen,Intent(it, BundleListActivity::class.java),it)
            // The transition is applied after the start call even when the helper has already
            // finished this activity.
            it.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun goToUpsellActivity(isCmgFromNavScreen: Boolean) {
        top?.let {
            // The payment confirmation path is taken only when all three hold: the method is
            // stored as manual, IS_VERIFIED is false or unset, and HAS_HOLD_TRANSACTION_ID is
            // true. Any other combination, including a missing method, falls through to the upsell
            // screen.
            if (
                localStorage.getString(
                    StorageKey.VERIFICATION_METHOD) ==
                "manual" &&
                localStorage.getBoolean(StorageKey.IS_VERIFIED, false).not() &&
                localStorage.getBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false))
            {
                val intent = Intent(it, PaymentConfirmationActivity::class.java)
                intent.putExtra("transaction_id", "")
                it.startActivity(intent)
                it.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                // Finishing the caller keeps back from returning to it, unlike the upsell branch,
                // where the helper decides that.
                it.finish()
            } else {
                customStartActivityAsPerData(isCmgFromNavScreen,Intent(it, UpsellMainActivity::class.java),it)
                it.overridePendingTransition(
                    R.anim.right_in,
                    R.anim.left_out
                )
            }
        }
    }

    /**
     * From outside a navigation screen, the target starts a fresh task, carries
     * launch_main_activity_on_back = true, and the caller is finished. From a navigation screen,
     * the target is simply pushed on the current stack with no extra.
     */
    private fun customStartActivityAsPerData(isCmgFromNavScreen : Boolean, intent : Intent, activity:Activity){
        if(!isCmgFromNavScreen) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("launch_main_activity_on_back", true)
            activity.startActivity(intent)
            activity.finish()
        }else{
            activity.startActivity(intent)
        }
    }

    fun goToCategory(categoryId: String, isCmgFromNavScreen:Boolean = false) {
        top?.let {
            val launchIntent = Intent(it, MainActivity::class.java)
            // Only the non-navigation case clears the task; the flag value is also passed on as an
            // extra below.
            if(!isCmgFromNavScreen){
                launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            launchIntent.putExtra("item_id", R.id.discover)
            launchIntent.putExtra("category_id", categoryId)
            launchIntent.putExtra("isCmgFromNavScreen", isCmgFromNavScreen)
            it.startActivity(launchIntent)
        }
    }

    fun goToOffersNearMe() {
        top?.let {
            it.startActivity(Intent(it, OffersNearMeActivity::class.java))
            it.overridePendingTransition(
                R.anim.right_in,
                R.anim.left_out
            )

        }
    }

    fun goToSearchTab() {
        top?.let {
            val launchIntent = Intent(it, MainActivity::class.java)
            launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            launchIntent.putExtra("item_id", R.id.search)
            it.startActivity(launchIntent)
        }
    }

    fun goToMainActivity() {
        top?.let {
            val launchIntent = Intent(it, MainActivity::class.java)
            // Notification-related extras are copied from the current activity's intent; any that
            // are absent are put as null values.
            launchIntent.putExtra("source", it.intent.getStringExtra("source"))
            launchIntent.putExtra("deeplink_url", it.intent.getStringExtra("deeplink_url"))
            launchIntent.putExtra("message_id", it.intent.getStringExtra("message_id"))
            launchIntent.putExtra("title", it.intent.getStringExtra("title"))
            launchIntent.putExtra("body", it.intent.getStringExtra("body"))
            launchIntent.putExtra("imageUrl", it.intent.getStringExtra("imageUrl"))
            it.startActivity(launchIntent)
        }
    }
}
