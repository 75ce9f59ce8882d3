/*
 * Loads one event through EventRepository and fills the event screen section by section, hiding
 * what the event lacks. It records the screen view and taps for Kinesis, and keeps the app-review
 * prompt to once a session and never again for a user who has given feedback.
 */
package com.meltatro.student.ui.feeds.discover.events.eventdetail

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.EventRepository
import com.meltatro.student.repos.models.Event
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.StringTools
import javax.inject.Inject

/**
 * Nothing here talks to the view directly: screen updates go through sendToView from
 * BasePresenterNew. The screen calls the logging methods itself, and they queue interaction events
 * on the shared KinesisBroadcaster.
 */
class EventDetailPresenter @Inject constructor(
    private val eventRepository: EventRepository,
    private val userNavigator: UserNavigator,
    private val localStorage: LocalStorage,
    private val cognitoUserPool: CognitoUserPool,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<EventDetailView>() {

    /**
     * The screen is reset to a bare loading state before the request, so a retry from the error
     * view hides the old error and any earlier content.
     */
    fun getEvent(eventId: String) {
        sendToView {
            showError(false)
            showContent(false)
            showLoading(true)
        }
        // The repository answers through exactly one of the two lambdas: the event on success, or
        // the throwable on failure.
        eventRepository.getEvent(eventId, { event ->
            sendToView {
                showLoading(false)
                showContent(true)
                // Inside the sendToView block the receiver is the view, so the presenter's private
                // helper has to be called through the qualified this, with the view passed as its
                // argument.
                this@EventDetailPresenter.showEvent(this, event)
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                // NoConnectivityException selects the no-internet message; any other failure gets
                // the general connection message.
                setErrorMessage(throwable is NoConnectivityException)
                showError(true)
            }
        })
    }

    /**
     * Every section ends in either its show call or its hide call. For the text sections, takeIf
     * yields null when StringTools.hasContents rejects the value, so the elvis branch picks the
     * hide call.
     */
    private fun showEvent(view: EventDetailView, event: Event) = with(view) {
        showTitle(event.title)
        showImage(event.imageUrl)
        // The name line depends on hasContents, but the logo call below runs either way, with
        // empty strings in place of a missing logo URL or name.
        if (StringTools.hasContents(event.organiserName)) {
            showOrganiserName(event.organiserName!!)
        } else {
            hideOrganiserName()
        }
        showOrganiserLogo(event.organiserLogoUrl.orEmpty(), event.organiserName.orEmpty())
        // Either bound is enough to show a price. For example, lowPrice 5.0 with highPrice null
        // still calls showPrice(5.0, null); only two nulls hide it.
        if (event.lowPrice != null || event.highPrice != null) showPrice(event.lowPrice, event.highPrice) else hidePrice()
        // The date and map sections test only for null, not for content.
        event.startDate?.let { showDate(it) } ?: hideDate()
        event.venueName.takeIf { StringTools.hasContents(it) }?.let { showVenueName(it) } ?: hideVenueName()
        event.description.takeIf { StringTools.hasContents(it) }?.let { showDescription(it) } ?: hideDescription()
        event.organiserEmail.takeIf { StringTools.hasContents(it) }?.let { showEmail(it) } ?: hideEmail()
        event.organiserPhone.takeIf { StringTools.hasContents(it) }?.let { showPhone(it) } ?: hidePhone()
        event.websiteUrl.takeIf { StringTools.hasContents(it) }?.let { showWebsite(it) } ?: hideWebsite()
        event.terms.takeIf { StringTools.hasContents(it) }?.let { showTerms(it) } ?: hideTerms()
        event.location?.let { showMap(it) } ?: hideMap()
        // A sold-out event keeps its (disabled) button; otherwise the button needs a sales page.
        when {
            event.isSoldOut -> {
                showSoldOut()
                disableBuyTickets()
            }
            StringTools.hasContents(event.salesUrl) -> showBuyTickets(event.salesUrl!!)
            else -> hideBuyTickets()
        }
    }

    /**
     * Queues a view event carrying the event id and title; nothing in this method calls
     * broadcast().
     */
    fun registerScreenView(eventId: String, eventTitle: String) {
        interactionEventFactory.event().view().named(SCREEN_NAME)
            .with(EventScreenData(Pair("event_title", eventTitle), null, eventId))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Queues the back tap under the same screen name as the view event.
     */
    fun logOnBackPressed() {
        interactionEventFactory.event().buttonTap().tappedOn("go_back")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN_NAME)
            .create().addToBroadcaster(kinesisBroadcaster)
        // Of the logging methods here, only this one calls broadcast() on the broadcaster after
        // queuing its event.
        kinesisBroadcaster.broadcast()
    }

    /**
     * Though the method is named for more info, the tap is recorded as "buy_tickets", a primary
     * call-to-action, carrying the event id and title.
     */
    fun logOnMoreInfoButtonClick(eventId: String, eventTitle: String) {
        interactionEventFactory.event().buttonTap().tappedOn("buy_tickets")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(itemId = eventId, itemTitle = Pair("event_title", eventTitle)))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * True until the prompt has been shown in this session, and never for a user who has given
     * feedback.
     */
    fun isFeedbackModalVisible(): Boolean {
        // orEmpty() gives the feedback lookup a non-null id when the pool reports no user id.
        val userId = cognitoUserPool.currentUser.userId.orEmpty()
        // Both checks must pass. With the session flag unset and no feedback recorded, this
        // returns true; once setModalShown has stored true, it returns false whatever the feedback
        // state.
        return !localStorage.getBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, false) &&
                !localStorage.hasUserGivenFeedback(userId)
    }

    /**
     * The screen must call this after showing the prompt; isFeedbackModalVisible only reads the
     * flag and never sets it.
     */
    fun setModalShown() {
        localStorage.putBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, true)
    }

    fun goToPlayStore() {
        userNavigator.goToPlayStore()
    }

    companion object {
        /**
         * The view event, the back tap and the ticket tap all share this name, so they are
         * recorded against one screen.
         */
        private const val SCREEN_NAME = "event_detail"
    }
}
