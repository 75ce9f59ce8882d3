/*
 * Loads one group through GroupDetailRepository for the group screen. Its button opens the group's
 * memberships when the memberships feature is on and the group sells any, else the group's sales
 * page, and is hidden when neither applies. Screen views and taps are recorded for Kinesis.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail

import com.meltatro.student.FeatureToggle
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.GroupDetailRepository
import com.meltatro.student.repos.models.Group
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

/**
 * The group from the last successful load is kept here, because the button tap has to act on it
 * later.
 */
class GroupDetailPresenter @Inject constructor(
    private val groupDetailRepository: GroupDetailRepository,
    private val featureToggle: FeatureToggle,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<GroupDetailView>() {

    /**
     * It stays null until the first load succeeds, and onMembershipsClicked ignores taps until
     * then. A failed reload keeps the previous group.
     */
    private var group: Group? = null

    /**
     * For example, categoryNames ["Sport", "Music"] gives "Sport, Music". An empty or null list
     * gives null, which the view uses to hide the category line.
     */
    private val categories get() = group?.categoryNames?.takeIf { it.isNotEmpty() }?.joinToString(", ")

    fun getGroup(groupId: String) {
        sendToView {
            showError(false)
            showContent(false)
            // The button is hidden while loading and shown again only after a successful load.
            showMembershipsButton(false)
            showLoading(true)
        }
        groupDetailRepository.getGroup(groupId, { loaded ->
            group = loaded
            sendToView {
                showLoading(false)
                showContent(true)
                showGroup(loaded, categories)
                // The button shows when the group has memberships on offer, or when it has a
                // non-null sales URL.
                showMembershipsButton(hasMemberships(loaded) || loaded.salesUrl != null)
            }
        }, { throwable ->
            sendToView {
                showLoading(false)
                setErrorMessage(throwable is NoConnectivityException)
                showError(true)
            }
        })
    }

    /**
     * Both conditions are required. With the toggle off, a group that has prices falls through to
     * its sales page.
     */
    private fun hasMemberships(group: Group) =
        featureToggle.isMembershipsEnabled && !group.membershipPrices.isNullOrEmpty()

    fun onMembershipsClicked() {
        val group = group ?: return
        // The tap is recorded before the branch, even when nothing ends up being opened.
        interactionEventFactory.event().buttonTap().tappedOn("view_memberships")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN_NAME)
            .with(ButtonTap.Optionals(itemId = group.id))
            .create().addToBroadcaster(kinesisBroadcaster)
        sendToView {
            if (hasMemberships(group)) {
                showMemberships(group, categories)
            } else {
                // With no memberships and no sales URL, the tap opens nothing.
                group.salesUrl?.let { showSalesPage(it) }
            }
        }
    }

    fun registerScreenView(groupId: String, groupName: String) {
        interactionEventFactory.event().view().named(SCREEN_NAME)
            .with(EventScreenData(Pair("group_name", groupName), null, groupId))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * GroupDetailActivity calls this in onStop to send the events queued by this screen.
     */
    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    companion object {
        private const val SCREEN_NAME = "group_detail"
    }
}
