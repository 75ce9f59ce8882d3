/*
 * Drives the account-details screen. onViewCreated loads the course list and the profile, and
 * prefills the names, date of birth and chosen course (the profile's course_name holds the course
 * id). Continue patches names, date of birth, course and end date into the profile and, once the
 * server accepts it, hands on to the create-account coordinator.
 */
package com.meltatro.student.ui.onboarding.signup

import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.CourseDetailsRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.CourseDetails
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional

class CreateAccountPresenter(
    private val userProfileRepository: UserProfileRepository,
    private val courseDetailsRepository: CourseDetailsRepository,
    private val createAccountCoordinator: DataPreferenceCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<CreateAccountView>() {

    fun registerScreenView() {
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The profile is requested only after the course list arrives, and a failure of either load
     * goes to onLoadError; on success the spinner stays up until prefill has filled the fields.
     */
    fun onViewCreated() {
        sendToView { showLoading(true) }
        courseDetailsRepository.getCourseDetails({ courseDetails ->
            userProfileRepository.getUserProfile(SuccessCallback { user -> prefill(courseDetails, user) }) { onLoadError(it) }
        }) { onLoadError(it) }
    }

    private fun prefill(courseDetails: CourseDetails, user: com.meltatro.student.repos.models.User?) {
        val profile = user?.profile
        // indexOfFirst below gives -1 when the profile has no course or no course id matches, so
        // the position becomes 0 and the placeholder stays selected; a match at list index 2 gives
        // position 3.
        val courses = courseDetails.courses
        // The view puts its placeholder at index 0, so a stored course sits one further on.
        val position = courses.indexOfFirst { profile?.courseName?.isPresent == true && it.id == profile.courseName.get() } + 1
        sendToView {
            setCourseName(courses, position)
            // A present name may still be null, which fills the field with an empty string.
            profile?.firstName?.ifPresent { setFirstName(it ?: "") }
            profile?.lastName?.ifPresent { setLastName(it ?: "") }
            // A blank date of birth is skipped, so the field keeps whatever it showed before.
            profile?.dateOfBirth?.ifPresent { if (!it.isNullOrBlank()) setDateOfBirth(it) }
            showLoading(false)
        }
    }

    /**
     * Shared by both loads; the flag passed to showError is true only for a
     * NoConnectivityException.
     */
    private fun onLoadError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            showError(throwable is NoConnectivityException)
        }
    }

    /**
     * Only the names are trimmed, so " x " is sent as "x"; dob, courseId and eta go unchanged.
     */
    fun onContinueClicked(buttonText: String, firstName: String, lastName: String, dob: String, courseId: String, eta: String) {
        // The tap is logged before the request, so it is recorded even when the update then fails.
        interactionEventFactory.event().buttonTap().tappedOn("continue").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(buttonText)).create().addToBroadcaster(kinesisBroadcaster)
        sendToView { showLoading(true) }
        val request = UserProfileUpdateRequest.Builder()
            .withFirstName(Optional.of(firstName.trim()))
            .withLastName(Optional.of(lastName.trim()))
            .withDOB(Optional.of(dob))
            .withCourseId(Optional.of(courseId))
            .withCourseEndDate(Optional.of(eta))
            .build()
        // A null or false result counts as a rejection and shows the error with the no-connection
        // flag false; only true moves on to the coordinator.
        userProfileRepository.updateUserProfile(request, { isSuccess ->
            sendToView { showLoading(false) }
            if (isSuccess == true) {
                // The spinner is already hidden here, and the view gets no success callback;
                // moving on is left to the coordinator.
                createAccountCoordinator.success()
            } else {
                sendToView { showUserProfileUpdateError(false) }
            }
        }) { throwable ->
            sendToView {
                showLoading(false)
                showUserProfileUpdateError(throwable is NoConnectivityException)
            }
        }
    }

    /**
     * Unlike continue, the back tap is logged without a label.
     */
    fun submitInteractionOnBackPressed() {
        interactionEventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The view, continue and back events above only call addToBroadcaster; this is the separate
     * call that invokes broadcast.
     */
    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        /**
         * Screen name attached to each event this presenter logs, the view event as its name and
         * the taps as their screen.
         */
        private const val SCREEN = "create_account"
    }
}
