/*
 * Tells the events and groups feeds whether the user has a place of study, which they need
 * before they can list anything; a failed profile load shows the feed's error view instead.
 */
package com.meltatro.student.ui.feeds.discover.events

import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import javax.inject.Inject

class InstitutionNudgePresenter @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) : BasePresenterNew<InstitutionNudgeView>() {

    fun getInstitutionStatus() {
        sendToView {
            showError(false)
            hideView()
            showLoading(true)
        }
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            val hasInstitution = user?.profile?.institutionId?.isPresent == true
            sendToView {
                showLoading(false)
                if (hasInstitution) onInstitutionSet() else onInstitutionNotSet()
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                setErrorMessage(throwable is NoConnectivityException)
                showError(true)
            }
        })
    }
}
