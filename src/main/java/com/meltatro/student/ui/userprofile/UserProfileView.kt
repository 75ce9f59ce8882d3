/*
 * The calls UserProfilePresenter makes on the profile screen. The screen implements the plain
 * setters; the presenter's higher-level calls (a CTA, an institution CTA, the membership status,
 * the indicators, the error states, the MV record) are defaults that put them together from those
 * setters.
 */
package com.meltatro.student.ui.userprofile

import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.models.InstitutionCTA
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.UploadEvidenceData
import com.meltatro.student.repos.models.User
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

interface UserProfileView : BaseView {

    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun showError(showError: Boolean)
    fun setName(name: String)
    fun showAddImageIcon(show: Boolean)
    fun setImage(imageUrl: String)
    fun setStatusText(status: String)
    fun setStarRating(numStars: Int)
    fun setCTAButtonText(text: String)
    fun setInstitutionName(institutionName: String?)
    fun setInstitutionId(institutionId: String?)
    fun setInstitutionCTAText(message: Int)
    fun setInstitutionCTA(message: Int)
    fun showCTAButton(show: Boolean)
    fun showChangePlaceOfStudyDialog()
    fun showChangePlaceOfStudyErrorDialog()
    fun showMVChangePlaceOfStudyErrorDialog()
    fun showInstitutionCTA(show: Boolean)
    fun showInstitutionCTAText(show: Boolean)
    fun setEmail(email: String)
    fun setConnectivityErrorMessage()
    fun setServerErrorMessage()
    fun showUploadErrorDialog(isConnectivityError: Boolean)
    fun setLevelOneIndicator()
    fun setLevelTwoIndicator()
    fun setLevelThreeIndicator()
    fun setLevelThreeIndicatorWithoutTwo()
    fun hideIndicator()
    fun setCTADescription(description: String)
    fun showActivationError(isConnectivityError: Boolean)
    fun showCancelPass(show: Boolean)

    fun setImageUrl(url: String?) {
        if (url != null) setImage(url)
    }

    /**
     * Membership status, stars, the add-photo icon and the CTA's description, which for the VBC
     * CTAs names the place of study the card is collected from.
     */
    fun showPassIdStatus(user: User, profile: Profile) {
        setStatusText(profile.statusText)
        setStarRating(profile.numStars)
        showAddImageIcon(profile.canAddProfileImage())
        profile.cta.ifPresent { cta ->
            setCTADescription(String.format(cta.description, profile.institutionName.takeIf { it.isPresent }?.get() ?: ""))
        }
    }

    /**
     * The button carries the CTA's label; NONE, whose label is empty, hides it.
     */
    fun setCTA(cta: UserProfileCTA) {
        setCTAButtonText(cta.label)
        showCTAButton(cta.label.isNotEmpty())
    }

    fun showCancelPassIdButton(show: Boolean) = showCancelPass(show)

    /**
     * Every load sets an institution CTA, so this also shows the CTA text again; a load without
     * one hides it right after through hideInstitutionCTAText.
     */
    fun setInstitutionCTA(cta: InstitutionCTA) {
        setInstitutionCTA(cta.textId)
        showInstitutionCTA(true)
        showInstitutionCTAText(true)
    }

    fun hideInstitutionCTA() = showInstitutionCTA(false)

    fun hideInstitutionCTAText() = showInstitutionCTAText(false)

    fun hideErrorViews() {
        showError(false)
        showView(true)
    }

    fun showConnectivityError() {
        setConnectivityErrorMessage()
        showView(false)
        showError(true)
    }

    fun showGenericError() {
        setServerErrorMessage()
        showView(false)
        showError(true)
    }

    /**
     * The failure of the activate-now service.
     */
    fun showError(throwable: Throwable) = showActivationError(throwable is NoConnectivityException)

    /**
     * Delivery is not arranged in the app: the screen that says so is opened.
     */
    fun arrangeDelivery(onArrangeDeliveryError: () -> Unit) = onArrangeDeliveryError()

    fun showPendingVerificationDialog() = showMVChangePlaceOfStudyErrorDialog()

    fun showCannotChangePlaceOfStudyDialog() = showChangePlaceOfStudyErrorDialog()

    /**
     * The presenter reloads the profile right after, which shows the new photo.
     */
    fun showUploadSuccess() = showLoading(false)

    /**
     * Keeps the MV record's state for the CTA rules: whether a check is pending and whether a
     * payment is held. No record means neither.
     */
    fun showMVTempData(data: UploadEvidenceData?, localStorage: LocalStorage) {
        showLoading(false)
        localStorage.putString(StorageKey.MVFSTATUS, if (data?.mvfStatus == "pending") "pending" else "")
        localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, !data?.transactionId.isNullOrEmpty())
    }

    /**
     * The stored state is left as it was when the record cannot be read.
     */
    fun showMVTempDataError(localStorage: LocalStorage) = showLoading(false)

    fun showVerifyIndicator() = setLevelOneIndicator()

    fun showPaymentIndicator() = setLevelTwoIndicator()

    fun showMVPaymentIndicator() = setLevelTwoIndicator()

    fun showPendingPassIdAssetsIndicator() = setLevelThreeIndicator()

    fun showPendingPassIdAssetsVbcIndicator() = setLevelThreeIndicatorWithoutTwo()

    fun showContinuePassIdIndicator() = setLevelThreeIndicator()

    fun showContinuePassIdVbcIndicator() = setLevelThreeIndicatorWithoutTwo()
}
