/*
 * Drives the place-of-study screen: preselects the tab of the user's institution type, searches
 * institutions of the chosen type, stores the type group of the chosen tab and then the
 * institution itself. Opened from search, events or groups (request code 283) it goes back there;
 * opened from any other place it goes on to verify the user at the new place of study.
 */
package com.meltatro.student.ui.userprofile.institution

import com.meltatro.student.coordinator.user.VerificationFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.InstitutionListRepository
import com.meltatro.student.repos.UserInstitutionRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional
import javax.inject.Inject

class InstitutionListPresenter @Inject constructor(
    private val institutionListRepository: InstitutionListRepository,
    private val userProfileRepository: UserProfileRepository,
    private val userInstitutionRepository: UserInstitutionRepository,
    private val verificationFlowCoordinator: VerificationFlowCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<InstitutionListView>() {

    /**
     * The type group of the profile, until the screen has selected its tab.
     */
    private var typeGroup: Optional<String?>? = null

    /**
     * The screen asks before it attaches, and a profile already read answers at once, so the tab
     * is selected once the screen is attached. A user who has no type group yet gets no tab chosen.
     */
    fun setDataFromUserProfile() {
        userProfileRepository.getUserProfile(SuccessCallback { user ->
            typeGroup = user?.profile?.institutionTypeGroup?.takeIf { it.isPresent }
            showTypeGroup()
        }) { }
    }

    override fun onAttach(view: InstitutionListView) {
        super.onAttach(view)
        showTypeGroup()
    }

    private fun showTypeGroup() {
        val group = typeGroup ?: return
        sendToView {
            typeGroup = null
            updateTab(group)
        }
    }

    fun getInstitutionList(searchTerm: String, type: String) {
        sendToView { showLoading(true) }
        institutionListRepository.getInstitutionList(searchTerm, type, { institutions ->
            sendToView {
                showLoading(false)
                hideErrorMessage()
                setInstitutionList(institutions)
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                showGenericError(throwable is NoConnectivityException)
            }
        }, {
            sendToView {
                showLoading(false)
                setInstitutionList(listOf())
                showErrorMessage()
            }
        })
    }

    /**
     * The tabs name the types student, professional and apprentice; the profile keeps them as the
     * groups FEHE, PROFESSIONAL and APPRENTICE.
     */
    fun updateUserTypeStatus(type: String) {
        val group = when (type) {
            "student" -> "FEHE"
            "professional" -> "PROFESSIONAL"
            else -> "APPRENTICE"
        }
        sendToView { showLoading(true) }
        userProfileRepository.updateUserTypeStatus(group, { isSuccess ->
            sendToView {
                showLoading(false)
                if (isSuccess == true) onUserTypeUpdateSuccess(group) else {
                    onUserTypeUpdateFail()
                    showUpdateErrorDialog()
                }
            }
        }) {
            sendToView {
                showLoading(false)
                onUserTypeUpdateFail()
                showUpdateErrorDialog()
            }
        }
    }

    fun updateInstitution(institution: Institution, requestCode: Int) {
        sendToView { showLoading(true) }
        userInstitutionRepository.updateInstitution(institution, { isSuccess ->
            sendToView { showLoading(false) }
            if (isSuccess == true) {
                userProfileRepository.invalidateCache()
                if (requestCode != REQUEST_CODE_FROM_FEEDS) verificationFlowCoordinator.goToVerifyInstitution()
                sendToView { goToUserProfile() }
            } else {
                sendToView { showUpdateErrorDialog() }
            }
        }) { throwable ->
            sendToView {
                showLoading(false)
                showGenericError(throwable is NoConnectivityException)
            }
        }
    }

    fun logUserTypeClick(userType: String) {
        interactionEventFactory.event().buttonTap().tappedOn("user_type").ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(SCREEN).with(ButtonTap.Optionals(userType)).create().addToBroadcaster(kinesisBroadcaster)
    }

    companion object {
        private const val SCREEN = "select_institution"
        /** Search, events and groups open the screen with this code and get the user back. */
        private const val REQUEST_CODE_FROM_FEEDS = 283
    }
}
