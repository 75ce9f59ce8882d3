/*
 * Turns navigation requests into screen launches, always starting from the activity that getTop(),
 * inherited from Navigator, returns at the moment of the call. Every method does nothing when
 * getTop() yields null, and the caller gets no signal that nothing opened. Some routes go through
 * the injected Router; others build an Intent here and attach extras under string keys that the
 * target screen must read with the same names. Some launches then play a slide transition or
 * finish the calling screen. The class is bound to AwsSessionScope, so one instance serves every
 * caller within that scope.
 */
package com.meltatro.student.coordinator.user

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.Navigator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.repos.models.Bundle
import com.meltatro.student.ui.activation.ActivationSuccessActivity
import com.meltatro.student.ui.activation.AdditionalInfoActivity
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity
import com.meltatro.student.ui.bundle.BundleDetailsActivity
import com.meltatro.student.ui.bundle.BundleListActivity
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfieActivity
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity
import com.meltatro.student.ui.userprofile.verification.VerificationActivity
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity
import com.meltatro.student.ui.userprofile.verification.mv.ConfirmEvidenceActivity
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidenceActivity
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewActivity
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationActivity

import java.io.Serializable

import javax.inject.Inject

/** A coordinator to coordinate routing the user to different screens **/
@AwsSessionScope
class UserNavigator @Inject constructor(private val router: Router) : Navigator() {

    /**
     * The router starts the profile first, and then the calling activity is finished, so pressing
     * back does not return to it.
     */
    fun goToProfile() {
        getTop()?.let { context ->
            router.goToProfile(context)
            context.finish()
        }
    }

    fun goToMainActivityTop() {
        getTop()?.let { router.goToDiscover(it) }
    }

    fun goToMainActivityMVFlow() {
        getTop()?.let { router.goToDiscoverMVFlow(it) }
    }

    fun goToSetInstitution() {
        getTop()?.let {
            it.startActivity(Intent(it, InstitutionListActivity::class.java))
        }
    }

    fun goToVerifyInstitution() {
        getTop()?.let {
            it.startActivity(Intent(it, VerificationActivity::class.java))
        }
    }

    fun gotoPurchaseCard(bundleId: String) {
        getTop()?.let {
            val intent = Intent(it, CardProductionDurationActivity::class.java)
            // The target screen must read the id under this exact key. A different key gives it no
            // value rather than an error.
            intent.putExtra("chosen_bundle_id", bundleId)
            it.startActivity(intent)
            // This is called right after startActivity, so the slide-in and slide-out pair
            // replaces the default transition for this one launch.
            it.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun goToCardProductionNameActivity() {
        getTop()?.let {
            it.startActivity(Intent(it, CardProductionNameActivity::class.java))
            it.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun goToCardProductionSelfieActivity() {
        getTop()?.let { context ->
            context.startActivity(Intent(context, CardProductionSelfieActivity::class.java))
            context.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun goToActivationSuccess() {
        getTop()?.let { context ->
            context.startActivity(Intent(context, ActivationSuccessActivity::class.java))
            // Finishing the caller after the launch takes it off the back stack.
            context.finish()
        }
    }

    fun goToShowAdditionalInfoActivity() {
        getTop()?.let { context ->
            context.startActivity(Intent(context, AdditionalInfoActivity::class.java))
            context.finish()
        }
    }

    fun goToEnterCardNumberScreen() {
        getTop()?.let { context ->
            val intent = Intent(context, ActivateCardActivity::class.java)
            // REORDER_TO_FRONT brings an ActivateCardActivity already in this task to the front
            // instead of stacking a second copy. If none exists, a new one starts as usual.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }

    fun goToArrangeDeliveryError() {
        getTop()?.let {
            it.startActivity(Intent(it, ArrangeDeliveryErrorActivity::class.java))
        }
    }

    fun goToVerifyBySSOLogin(initialUrl: String, watchForUrl: String) {
        getTop()?.let { context ->
            SSOWebViewActivity.startSSOActivity(context, initialUrl, watchForUrl)
        }
    }

    fun goToVerifyByEmail(institutionName: String) {
        getTop()?.let { context ->
            val intent = Intent(context, EmailVerificationActivity::class.java)
            intent.putExtra("institution_name", institutionName)
            context.startActivity(intent)
        }
    }

    fun goToVerifyByToken() {
        getTop()?.let { context ->
            context.startActivity(Intent(context, TokenVerificationActivity::class.java))
        }
    }

    fun goToManualVerification() {
        getTop()?.let { context ->
            context.startActivity(Intent(context, UploadEvidenceActivity::class.java))
        }
    }

    /**
     * All four flags default to false and pass to the router unchanged. fromProfile and
     * notFromProfile are independent, so both can be false or both true.
     */
    fun goToUpsellActivity(
        isVbc: Boolean = false,
        isMV: Boolean = false,
        fromProfile: Boolean = false,
        notFromProfile: Boolean = false
    ) {
        getTop()?.let { context ->
            router.goToUpsellActivity(
                context, isVbc, isMV, fromProfile, notFromProfile
            )
        }
    }

    fun goToPaymentConfirmation(transactionId: String) {
        getTop()?.let { context ->
            val intent = Intent(context, PaymentConfirmationActivity::class.java)
            intent.putExtra("transaction_id", transactionId)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.right_in, R.anim.left_out)
            // The order is start, animate, then finish. The transition applies to this launch, and
            // back from the confirmation screen skips the payment screen.
            context.finish()
        }
    }

    fun goToDeliveryArranged(isCmgFromPayment: Boolean = false) {
        getTop()?.let { context ->
            val intent = Intent(context, DeliveryArrangedActivity::class.java)
            // The extra is written only when the flag is true, so the target must treat a missing
            // key as false.
            if (isCmgFromPayment) {
                intent.putExtra("is_cmg_from_payment_screen", true)
            }
            context.startActivity(intent)
        }
    }

    fun gotoBundleList() {
        getTop()?.let { context ->
            val intent = Intent(context, BundleListActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun gotoBundleDetails(
        bundle: Bundle,
        startActivityResult: ActivityResultLauncher<Intent>
    ) {
        getTop()?.let { context ->
            val intent = Intent(context, BundleDetailsActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so the details screen reads
            // the bundle back as a serializable extra under bundle_key.
            intent.putExtra("bundle_key", bundle as Serializable)
            // The top activity is used only to build the intent. The launch and its result go
            // through the caller's launcher, which the caller must have registered beforehand.
            startActivityResult.launch(intent)
        }
    }

    fun gotoPaymentInfo() {
        getTop()?.let { context ->
            context.startActivity(Intent(context, PaymentAdditionalInfoActivity::class.java))
        }
    }

    fun goToPlayStore() {
        getTop()?.let {
            // This is an implicit VIEW intent, so the system chooses which installed app opens the
            // store page instead of a screen of this app.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.meltatro.student")
            )
            it.startActivity(intent)
        }
    }

    fun goToMVConfirmEvidence(evidenceData: String, filename: String, source: String) {
        getTop()?.let {
            val intent = Intent(it, ConfirmEvidenceActivity::class.java)
            // Only the exact value "file" stores the data under mv_content_uri. Any other source,
            // for example "camera", stores it under mv_image_uri, and the filename is sent in both
            // cases.
            if (source == "file") {
                intent.putExtra("mv_content_uri", evidenceData)
            } else {
                intent.putExtra("mv_image_uri", evidenceData)
            }
            intent.putExtra("mv_file_name", filename)
            it.startActivity(intent)
        }
    }
}
