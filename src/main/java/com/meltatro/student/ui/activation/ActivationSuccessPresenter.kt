/*
 * Tells the activation success screen whether the profile is already complete, in which case
 * there is no additional information left to ask for.
 */
package com.meltatro.student.ui.activation

import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject

class ActivationSuccessPresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<ActivationSuccessView>() {

    fun getUserProfileStatus() {
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            sendToView {
                showLoading(false)
                if (user.profile.isProfileCompleted) profileAlreadyCompleted()
            }
        }, {
            sendToView {
                showLoading(false)
                showError()
            }
        })
    }
}
