/*
 * Starts each screen of the pass ID flow as an Activity launched from the Activity that getTop()
 * returns. When getTop() gives null, the ?. call skips the block and nothing happens. Entry points
 * such as steps zero, one and three clear the back stack above an existing instance. Most inner
 * steps push onto the stack with a right-in, left-out slide. Values travel as Intent extras under
 * string keys, so each target screen must read the same key.
 */
package com.meltatro.student.coordinator.passid

import android.app.Activity
import android.content.Intent
import com.meltatro.student.R
import com.meltatro.student.coordinator.Navigator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity
import com.meltatro.student.ui.passId.PassPhotoSuccessActivity
import com.meltatro.student.ui.passId.PassStartScanActivity
import com.meltatro.student.ui.passId.PassStepOneActivity
import com.meltatro.student.ui.passId.PassStepThreeActivity
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity
import com.meltatro.student.ui.passId.PassStepTwoActivity
import com.meltatro.student.ui.passId.PassStepZeroActivity
import com.meltatro.student.ui.passId.PassTakePhotoActivity
import com.meltatro.student.ui.passId.RetryAttemptActivity
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsActivity
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsCommentActivity
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectActivity
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity
import com.meltatro.student.ui.upsell.UpsellPassIdActivity
import javax.inject.Inject

/**
 * The scope annotation makes the injector hand out one instance per AwsSessionScope component; the
 * class declares no fields of its own.
 */
@AwsSessionScope
class PassIDNavigator @Inject constructor(): Navigator() {
    /**
     * The remaining time is passed as a String under "time_left_key".
     */
    fun gotoPassIdCheckpoint (timeLeft:String) {
        getTop()?.apply {
            val toPassIdCheckpointActivity = Intent(this, PassIDCheckpointActivity::class.java)
            toPassIdCheckpointActivity.putExtra("time_left_key",timeLeft)
            startActivity(toPassIdCheckpointActivity)
        }
    }

    fun gotoPassIdConfirmation () {
        getTop()?.apply {
            val toPassIdConfirmationActivity = Intent(this, PassIDConfirmationActivity::class.java)
            startActivity(toPassIdConfirmationActivity)
        }
    }

    fun gotoPassIDStepZero () {
        getTop()?.apply {
            val toPassStepZeroIntent = Intent(this, PassStepZeroActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing step-zero
                // instance, so returning to the start does not stack duplicates.
                // FLAG_ACTIVITY_NEW_TASK is combined with it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(toPassStepZeroIntent)
        }
    }

    fun gotoPassIDStepOne() {
        getTop()?.apply {
            val toPassStepOneIntent = Intent(this, PassStepOneActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(toPassStepOneIntent)
        }
    }

    fun goToPassIDStartScan() {
        getTop()?.apply {
            val toPassStartScanIntent = Intent(this, PassStartScanActivity::class.java).apply {}
            startActivity(toPassStartScanIntent)
            // overridePendingTransition has to be called right after startActivity to replace the
            // default animation for this launch.
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun goToConfirmDetails() {
        getTop()?.apply {
            val toConfirmDetails = Intent(this, PassConfirmDetailsActivity::class.java)
            startActivity(toConfirmDetails)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun gotoMoreDocuments() {
        getTop()?.apply {
            val toMoreDocumentsTypes = Intent(this, MoreDocumentTypesActivity::class.java)
            startActivity(toMoreDocumentsTypes)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Uses the same NEW_TASK and CLEAR_TOP flags as step zero, because both coordinators jump
     * straight here from a journey status rather than stepping through.
     */
    fun goToPassIdStepThree() {
        getTop()?.apply {
            val toPassStepThree = Intent(this, PassStepThreeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(toPassStepThree)
        }
    }

    fun goToPassIdStepThreeCheckbox() {
        getTop()?.apply {
            val toPassStepThree = Intent(this, PassStepThreeCheckboxActivity::class.java)
            startActivity(toPassStepThree)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun goToPassTakePhoto() {
        getTop()?.apply {
            val toPassTakePhoto = Intent(this, PassTakePhotoActivity::class.java)
            startActivity(toPassTakePhoto)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * The Boolean goes under "face_match_error", letting one error screen serve both the
     * face-match case and the other photo errors.
     */
    fun goToPassPhotoFaceError(isFaceMatchError: Boolean) {
        getTop()?.apply {
            val toPassPhotoFaceError = Intent(this, PassPhotoFaceErrorActivity::class.java)
            toPassPhotoFaceError.putExtra("face_match_error", isFaceMatchError)
            startActivity(toPassPhotoFaceError)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }
    fun goToPassPhotoSuccess() {
        getTop()?.apply {
            val toPassPhotoSuccess = Intent(this, PassPhotoSuccessActivity::class.java)
            startActivity(toPassPhotoSuccess)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Defaults to false. Both coordinators pass true for FDE_REJECTED, delivered under
     * "is_fde_rejected". No custom transition is applied, so the system default animation is used.
     */
    fun gotoPassRetry(isFdeRejected: Boolean = false) {
        getTop()?.apply {
            val toPaymentCheck = Intent(this, RetryAttemptActivity::class.java)
            toPaymentCheck.putExtra("is_fde_rejected", isFdeRejected)
            startActivity(toPaymentCheck)
        }
    }

    fun goToPassTwoComplete() {
        getTop()?.apply {
            val toPassTwoComplete = Intent(this, PassStepTwoCompleteActivity::class.java)
            startActivity(toPassTwoComplete)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Unlike most methods here this uses let, so the launching activity is it. The flag travels
     * under "is_photo_check_pending" and is true only for the photo-check-pending status.
     */
    fun goToReferToFDE(isPhotoCheckPending: Boolean = false) {
        getTop()?.let {
            val toReferToGbgFde = Intent(it, PassReferToGbgFdeActivity::class.java)
            toReferToGbgFde.putExtra("is_photo_check_pending", isPhotoCheckPending)
            it.startActivity(toReferToGbgFde)
        }
    }

    fun goToPassStepTwo() {
        getTop()?.apply {
            val toPassStepTwoIntent = Intent(this, PassStepTwoActivity::class.java)
            startActivity(toPassStepTwoIntent)
        }
    }

    fun gotoPassTruthfulnessDeclaration() {
        getTop()?.apply {
            val toTruthfulnessDeclaration = Intent(this, TruthfulnessDeclarationActivity::class.java)
            startActivity(toTruthfulnessDeclaration)
        }
    }

    /**
     * Both values are required: the email goes under "email_id" and the FE/HE flag under
     * "is_fe_he".
     */
    fun goToPassIdUpsellActivity(isFeHe: Boolean, email: String) {
        getTop()?.let {
            val upsellPassIdIntent = Intent(it, UpsellPassIdActivity::class.java)
            upsellPassIdIntent.apply {
                putExtra("email_id",email)
                putExtra("is_fe_he", isFeHe)
            }
            it.startActivity(upsellPassIdIntent)
        }
    }

    fun goToDocumentFeedback() {
        getTop()?.apply {
            val toDocumentFeedback = Intent(this, MoreDocumentFeedbackActivity::class.java)
            startActivity(toDocumentFeedback)
        }
    }

    fun goToPhotoCheckReject() {
        getTop()?.apply {
            val toPhotoCheckReject = Intent(this, PhotoCheckRejectActivity::class.java)
            startActivity(toPhotoCheckReject)
        }
    }

    /**
     * The flag goes under "is_pass_id_bundle". RootUserFlowCoordinator computes it by comparing
     * the card and pass ID application dates.
     */
    fun goToPhotoCheckHardReject(isBundlePass: Boolean) {
        getTop()?.apply {
            val toPhotoCheckHardReject = Intent(this, PhotoCheckHardRejectActivity::class.java)
            toPhotoCheckHardReject.putExtra("is_pass_id_bundle", isBundlePass)
            startActivity(toPhotoCheckHardReject)
        }
    }

    /**
     * This is the only confirm-details screen opened with the slide transition besides
     * goToConfirmDetails.
     */
    fun goToPassConfirmDetailComment() {
        getTop()?.apply {
            val toPassConfirmDetailComment = Intent(this, PassConfirmDetailsCommentActivity::class.java)
            startActivity(toPassConfirmDetailComment)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }
}
