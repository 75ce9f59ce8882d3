/*
 * Fills an OffersNearMeFilterSearchActivity's Kinesis broadcaster and interaction event factory.
 * It mirrors the filter activity's injector, but the constructor, create and injectMembers all
 * take the broadcaster first. Callers building it by hand must pass the providers in that order,
 * though the two distinct generic types would make a swap fail to compile.
 */
package com.meltatro.student.ui.search.offersnearme.filter;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersNearMeFilterSearchActivity_MembersInjector
        implements MembersInjector<OffersNearMeFilterSearchActivity> {
    /**
     * Resolved again on every injectMembers call; scope decides whether the same broadcaster comes
     * back.
     */
    private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;
    private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

    public OffersNearMeFilterSearchActivity_MembersInjector(
            Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
            Provider<InteractionEventFactory> interactionEventFactoryProvider
    ) {
        this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
        this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    }

    public static MembersInjector<OffersNearMeFilterSearchActivity> create(
            Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
            Provider<InteractionEventFactory> interactionEventFactoryProvider
    ) {
        return new OffersNearMeFilterSearchActivity_MembersInjector(
                kinesisBroadcasterProvider,
                interactionEventFactoryProvider
        );
    }

    public static void injectKinesisBroadcaster(
            OffersNearMeFilterSearchActivity instance,
            KinesisBroadcaster kinesisBroadcaster
    ) {
        // Overwrites whatever the activity held, and stores null without a check.
        instance.kinesisBroadcaster = kinesisBroadcaster;
    }

    public static void injectInteractionEventFactory(
            OffersNearMeFilterSearchActivity instance,
            InteractionEventFactory interactionEventFactory
    ) {
        instance.interactionEventFactory = interactionEventFactory;
    }

    @Override
    public void injectMembers(OffersNearMeFilterSearchActivity instance) {
        // The broadcaster is fetched and assigned before the event factory, so a failing factory
        // provider still leaves the broadcaster set.
        injectKinesisBroadcaster(instance, this.kinesisBroadcasterProvider.get());
        injectInteractionEventFactory(instance, this.interactionEventFactoryProvider.get());
    }
}
