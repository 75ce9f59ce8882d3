/*
 * Runs the additional information screen: offers the server's courses, qualifications and years
 * with the user's earlier answers selected (positions count the view's placeholder row first),
 * the earlier study end date and the extra questions, and sends the answers back. Saved answers
 * complete the profile, so it is reloaded from the profile screen.
 */
package com.meltatro.student.ui.activation

import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.ApiActivationStatusRequest
import com.meltatro.student.repos.ActivationRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.extensions.getDate
import javax.inject.Inject

/**
 * Each action first puts the view into its loading state and then calls a repository. Results pass
 * through sendToView, so a result that arrives after the screen detaches is dropped. Taps and the
 * screen view are only queued on the broadcaster until broadcastEvents sends them.
 */
class AdditionalInfoPresenter @Inject constructor(
    private val activationRepository: ActivationRepository,
    private val activationFlowCoordinator: ActivationFlowCoordinator,
    private val userProfileRepository: UserProfileRepository,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<AdditionalInfoView>() {

    fun getActivationOptions() {
        // The form is hidden while the options load. Only a successful load shows it again, so
        // after a failure it stays hidden behind the error.
        sendToView {
            showView(false)
            showLoading(true)
        }
        activationRepository.getActivationOptions({ options ->
            val courses = options.courses.toMutableList()
            val qualifications = options.qualifications.toMutableList()
            val years = options.years.toMutableList()
            // The server date is parsed as yyyy-MM-dd and rewritten as month name, day and year. A
            // missing date, or a null from either getDate step, leaves the end date unset.
            val endDate = options.studyEndDate?.getDate("yyyy-MM-dd")?.getDate("MMMM d, yyyy")
            sendToView {
                showLoading(false)
                showView(true)
                // indexOfFirst gives -1 when there is no earlier answer, and the +1 turns that
                // into 0, the placeholder row. A match at index 2 becomes position 3.
                setCourses(courses, courses.indexOfFirst { it.id == options.course } + 1)
                setQualifications(qualifications, qualifications.indexOfFirst { it.id == options.courseQualification } + 1)
                // Years are plain strings, so the earlier answer is found by string equality, with
                // the same +1 shift for the placeholder row.
                setYears(years, years.indexOf(options.yearOfStudy) + 1)
                endDate?.let { setCourseEndDate(it) }
                // A null question list is passed on as an empty list.
                setAdditionalQuestions(options.additionalQuestions.orEmpty())
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                // The flag lets the view word a missing connection differently from any other
                // failure.
                showGetActivationOptionsError(throwable is NoConnectivityException)
            }
        })
    }

    fun setActivationStatus(request: ApiActivationStatusRequest, buttonText: String) {
        // The tap is logged before the request is sent, so it is recorded even when saving fails.
        logTap("next", ButtonTap.ButtonType.PRIMARY_CTA, buttonText)
        sendToView {
            showView(false)
            showLoading(true)
        }
        activationRepository.setActivationStatus(request, {
            // The cache is dropped before navigating, so the profile screen loads the now
            // completed profile instead of the cached one.
            userProfileRepository.invalidateCache()
            sendToView { showLoading(false) }
            activationFlowCoordinator.goToProfile()
        }, { throwable ->
            sendToView {
                showLoading(false)
                showSetActivationStatusError(throwable is NoConnectivityException)
            }
        })
    }

    fun onCancelClicked(buttonText: String) {
        logTap("cancel", ButtonTap.ButtonType.SECONDARY_CTA, buttonText)
        // Cancelling goes to discover without sending any answers.
        activationFlowCoordinator.goToDiscover()
    }

    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String) {
        // This only adds the event to the broadcaster's queue. Nothing is sent until
        // broadcastEvents runs.
        eventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(SCREEN)
            .with(ButtonTap.Optionals(buttonName = buttonText)).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "additional_info"
    }
}
