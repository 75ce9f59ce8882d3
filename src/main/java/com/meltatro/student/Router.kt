/*
 * Builds explicit intents that move the user between screens. Most go to MainActivity with an
 * "item_id" extra naming the bottom-navigation item to show; the rest open detail activities with
 * a slide animation. Most routes need only the calling Activity, while the injected storage,
 * session repository, repository helper and notification manager serve the logout and upsell
 * routes. Logout tears state down in a fixed order and opens the start screen only once a new
 * session component is built. Upsell routing reads verification flags from local storage to choose
 * between the upsell screen and payment confirmation.
 */
package com.meltatro.student

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.repos.AwsSessionRepository
import com.meltatro.student.ui.AppStartActivity
import com.meltatro.student.ui.feeds.discover.DiscoverSection
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFullScreenActivity
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.utils.helper.RepositoryHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import javax.inject.Inject

@AwsSessionScope
class Router @Inject constructor(private val app: App,
                                 private val awsSessionRepository: AwsSessionRepository,
                                 private val repositoryHelper: RepositoryHelper,
                                 private val localStorage: LocalStorage,
                                 private val notificationManager: NotificationManager) {

    /**
     * Restarts MainActivity on the discover item as the root of a new task, dropping the whole
     * back stack. The guard skips navigation when the caller is already being destroyed or
     * finishing, so nothing is started from an activity that is going away.
     */
    fun goToDiscover(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("item_id", R.id.discover)
        }
        if (!activity.isDestroyed && !activity.isFinishing) {
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Unlike goToDiscover, this keeps the existing task and sets no flags. It then calls
     * finishAffinity to close the caller and the activities below it that share its affinity,
     * leaving MainActivity in their place.
     */
    fun goToDiscoverMVFlow(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            putExtra("item_id", R.id.discover)
        }
        if (!activity.isDestroyed && !activity.isFinishing) {
            activity.startActivity(intent)
            activity.finishAffinity()
        }
    }

    fun goToProfile(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("item_id", R.id.profile)
        }
        activity.startActivity(intent)
    }

    /**
     * The caller's extras are copied after item_id, so a bundle holding its own "item_id" key
     * replaces the wallet selection.
     */
    fun goToWalletsListWithBundle(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("item_id", R.id.wallet)
            putExtras(bundle)
        }
        activity.startActivity(intent)
    }

    fun goToLoggedOut(activity: Activity, isSignup: Boolean) {
        // Session state is wiped before the new session component is built, so the start screen
        // never sees the previous user's repositories, stored values or notifications.
        repositoryHelper.clearRepos()
        awsSessionRepository.signOut()
        localStorage.clear()
        notificationManager.cancelAll()

        //Restart the app on Intro Screen (logged out)
        app.createNewAwsSessionComponentInBackground(activity) {
            //Redirect to intro screen
            val intent = Intent(activity, AppStartActivity::class.java)
            // When isSignup is true, the start screen receives the join-us deep link as its intent
            // data; otherwise it opens with no data.
            if (isSignup) {
                intent.data = Uri.parse("nxtr://nux.new.user.joinus")
            }
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
        }
    }

    fun goToOffer(activity: Activity, offerId: String) {
        val intent = Intent(activity, OfferDetailFullScreenActivity::class.java)
        intent.putExtra("offer_id", offerId)
        activity.startActivity(intent)
        // This is called right after startActivity so the slide animation applies to this
        // transition; the event, group and payment routes follow the same order.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    fun goToEvent(activity: Activity, eventId: String, eventTitle: String) {
        val intent = Intent(activity, EventDetailActivity::class.java)
        intent.putExtra("event_id", eventId)
        intent.putExtra("event_title", eventTitle)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    fun goToGroup(activity: Activity, groupId: String, groupName: String) {
        val intent = Intent(activity, GroupDetailActivity::class.java)
        intent.putExtra("groupIdKey", groupId)
        intent.putExtra("groupNameKey", groupName)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    fun goToSearchTab(activity: Activity, section: DiscoverSection) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("item_id", R.id.search)
            putExtra("section", section)
        }
        activity.startActivity(intent)
    }

    /**
     * CLEAR_TOP brings an existing MainActivity in this task to the front and finishes the
     * activities above it, instead of stacking a second copy.
     */
    fun goToDiscoverTab(activity: Activity, tabPosition: Int) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            putExtra("discoverTabPositionKey", tabPosition)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }


    fun goToUpsellActivity(activity: Activity, isVbc: Boolean = false, isMV: Boolean = false, fromProfile: Boolean = false, notFromProfile: Boolean = false) {
        // For example, a verification method of "manual" with IS_VERIFIED false and
        // HAS_HOLD_TRANSACTION_ID true sends the user to payment confirmation. Any other
        // combination, including a missing boolean read as its false default, opens the upsell
        // screen.
        if (localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual"
            && !localStorage.getBoolean(StorageKey.IS_VERIFIED, false)
            && localStorage.getBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false)) {
            goToPaymentConfirmation(activity, notFromProfile)
        } else {
            val intent = Intent(activity, UpsellMainActivity::class.java)
            if(isVbc) {
                intent.putExtra("isVBC", true)
            }
            // isFromProfile is only added in the MV case, while notFromProfile is used only by the
            // payment branch above.
            if(isMV) {
                intent.putExtra("isMV", true)
                intent.putExtra("isFromProfile", fromProfile)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * The caller is finished after the transition is set, so pressing back does not return to it.
     * The incoming flag is stored under the key isNotFromProfile.
     */
    private fun goToPaymentConfirmation(activity: Activity, fromProfile: Boolean = false) {
        val intent = Intent(activity, PaymentConfirmationActivity::class.java)
        intent.putExtra("transaction_id", "")
        intent.putExtra("isNotFromProfile", fromProfile)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        activity.finish()
    }
}
