/*
 * Joins what buying a card needs: the user's institution (whether the card can be collected from
 * its students' union), the Stripe key and client secrets, and what follows a payment. A completed
 * payment changes the profile, so its cache is dropped; a held payment (manually verified user)
 * is also written into the user's verification record with its transaction id.
 */
package com.meltatro.student.service

import com.meltatro.student.network.models.StripeHoldPayment
import com.meltatro.student.network.models.StripePayment
import com.meltatro.student.repos.StripeRepository
import com.meltatro.student.repos.UploadEvidenceRepository
import com.meltatro.student.repos.UserInstitutionRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripePublishableKey
import com.meltatro.student.ui.feeds.offers.offerdetail.model.StripeToken
import com.meltatro.student.utils.errorhandling.ErrorBody

class PaymentService(
    private val userInstitutionRepository: UserInstitutionRepository,
    private val stripeRepository: StripeRepository,
    private val userProfileRepository: UserProfileRepository,
    private val uploadEvidenceRepository: UploadEvidenceRepository
) {

    fun getUserInstitution(onSuccess: (Institution) -> Unit, onFailure: (Throwable) -> Unit) =
        userInstitutionRepository.getUserInstitution(onSuccess, onFailure)

    fun getUserProfile(onSuccess: (User) -> Unit, onFailure: (Throwable) -> Unit) =
        userProfileRepository.getUserProfile(SuccessCallback<User> { onSuccess(it) }, onFailure)

    fun getPublishableKey(onSuccess: (StripePublishableKey) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) =
        stripeRepository.getPublishableKey(onSuccess, onFailure)

    fun createPayment(payment: StripePayment, onSuccess: (StripeToken) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) =
        stripeRepository.clientSecret(payment, onSuccess, onFailure)

    fun createHoldPayment(payment: StripeHoldPayment, onSuccess: (StripeToken) -> Unit, onFailure: (Throwable, ErrorBody?) -> Unit) =
        stripeRepository.holdClientSecret(payment, onSuccess, onFailure)

    fun completePayment() {
        userProfileRepository.invalidateCache()
    }

    fun completeHoldPayment(transactionId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        userProfileRepository.invalidateCache()
        uploadEvidenceRepository.saveHoldTransaction(transactionId, onSuccess, onFailure)
    }
}
