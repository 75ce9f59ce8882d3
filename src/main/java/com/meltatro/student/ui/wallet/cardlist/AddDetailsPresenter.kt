/*
 * Prefills the add-name screen with whatever name the profile already holds and saves the entered
 * forename and surname to the profile; a refused or failed update goes back to the view as an
 * error, which offers a retry.
 */
package com.meltatro.student.ui.wallet.cardlist

import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional
import javax.inject.Inject

class AddDetailsPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<AddDetailView>() {

    fun createView() {
        sendToView {
            showView(false)
            showLoading(true)
        }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            sendToView {
                showLoading(false)
                showView(true)
                user.profile.firstName.ifPresent { name -> name?.let { setFirstName(it) } }
                user.profile.lastName.ifPresent { name -> name?.let { setLastName(it) } }
            }
        }, {
            // The fields are simply left empty for the user to fill.
            sendToView {
                showLoading(false)
                showView(true)
            }
        })
    }

    fun submitDetails(firstName: String, lastName: String) {
        sendToView { showLoading(true) }
        val request = UserProfileUpdateRequest.Builder()
            .withFirstName(Optional.of(firstName.trim()))
            .withLastName(Optional.of(lastName.trim()))
            .build()
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            sendToView {
                showLoading(false)
                if (isSuccess == true) gotoCardList() else showError(IllegalStateException("Name not saved"))
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                showError(throwable)
            }
        })
    }
}
