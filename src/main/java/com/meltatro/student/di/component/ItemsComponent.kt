/*
 * Unscoped Dagger child graph for the feed, offer, event, group and search screens, obtained from
 * AwsSessionComponent.plusItemsComponent. It declares no modules, so every dependency comes from
 * the parent session graph or from @Inject constructors. Bindings scoped in the parent are shared
 * with it, while unscoped ones are created fresh for each injection.
 */
package com.meltatro.student.di.component

import com.meltatro.student.ui.customviews.OfferList
import com.meltatro.student.ui.feeds.discover.DiscoverFragment
import com.meltatro.student.ui.feeds.discover.events.EventsFragment
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity
import com.meltatro.student.ui.feeds.discover.groups.GroupsFragment
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary.MembershipOrderSummaryActivity
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationActivity
import com.meltatro.student.ui.feeds.home.HomeFragment
import com.meltatro.student.ui.feeds.offers.OffersFragment
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFragment
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.CopyRedirectActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionFragment
import com.meltatro.student.ui.feeds.recyclerview.NudgeViewHolder
import com.meltatro.student.ui.myoffers.MyOffersFragment
import com.meltatro.student.ui.search.SearchFragment
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterSearchActivity

import dagger.Subcomponent

/**
 * Having no scope annotation, this component keeps no instances of its own. Several ItemsComponent
 * objects still hand out the same session-scoped objects from the parent.
 */
@Subcomponent
interface ItemsComponent {
    /**
     * Members injection also serves custom views and view holders, which must call inject
     * themselves because Dagger does not create them.
     */
    fun inject(recyclerItemOfferList: OfferList)

    fun inject(discoverFragment: DiscoverFragment)
    fun inject(eventsFragment: EventsFragment)
    fun inject(eventDetailActivity: EventDetailActivity)
    fun inject(memberShipActivity: MembershipsActivity)
    fun inject(membershipsCartActivity: MembershipsCartActivity)
    fun inject(membershipOrderSummaryActivity: MembershipOrderSummaryActivity)
    fun inject(groupsFragment: GroupsFragment)
    fun inject(groupDetailActivity: GroupDetailActivity)

    fun inject(iterableNotificationActivity: IterableNotificationActivity)
    fun inject(homeFragment: HomeFragment)
    fun inject(offersFragment: OffersFragment)
    fun inject(offersFilterActivity: OffersFilterActivity)
    fun inject(offerDetailFragment: OfferDetailFragment)
    fun inject(offerRedemptionFragment: OfferRedemptionFragment)
    /**
     * Each view holder is injected separately. Unscoped dependencies are rebuilt per holder, while
     * parent-scoped ones are shared across all of them.
     */
    fun inject(nudgeViewHolders: NudgeViewHolder)
    fun inject(copyRedirectActivity: CopyRedirectActivity)
    fun inject(offerRedemptionActivity: OfferRedemptionActivity)
    fun inject(myOffersFragment: MyOffersFragment)
    fun inject(searchFragment: SearchFragment)
    /**
     * Dagger chooses the overload from the static argument type. A subclass passed here gets only
     * the members declared on OffersNearMeActivity and its supertypes.
     */
    fun inject(offersNearMe: OffersNearMeActivity)
    fun inject(offersNearMeFilter: OffersNearMeFilterActivity)
    fun inject(offersNearMeFilterSearch: OffersNearMeFilterSearchActivity)
}
