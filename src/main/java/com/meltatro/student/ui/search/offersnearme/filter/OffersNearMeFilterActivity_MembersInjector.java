/*
 * Gives an OffersNearMeFilterActivity its interaction event factory and Kinesis broadcaster. The
 * component builds the injector through create and later calls injectMembers on the live activity.
 * That call pulls a value from each provider and writes it straight into the activity's field
 * through the static inject methods. The same pair of dependencies is wired into the filter search
 * activity in the same package.
 */
package com.meltatro.student.ui.search.offersnearme.filter;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersNearMeFilterActivity_MembersInjector
        implements MembersInjector<OffersNearMeFilterActivity> {
    /**
     * Held as providers, so the objects are resolved when injectMembers runs, not when this
     * injector is built.
     */
    private final Provider<InteractionEventFactory> interactionEventFactoryProvider;
    private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

    public OffersNearMeFilterActivity_MembersInjector(
            Provider<InteractionEventFactory> interactionEventFactoryProvider,
            Provider<KinesisBroadcaster> kinesisBroadcasterProvider
    ) {
        this.interactionEventFactoryProvider = interactionEventFactoryProvider;
        this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    }

    public static MembersInjector<OffersNearMeFilterActivity> create(
            Provider<InteractionEventFactory> interactionEventFactoryProvider,
            Provider<KinesisBroadcaster> kinesisBroadcasterProvider
    ) {
        return new OffersNearMeFilterActivity_MembersInjector(
                interactionEventFactoryProvider,
                kinesisBroadcasterProvider
        );
    }

    public static void injectInteractionEventFactory(
            OffersNearMeFilterActivity instance,
            InteractionEventFactory interactionEventFactory
    ) {
        // Direct assignment: the field must be visible within the package, and any earlier value
        // is overwritten.
        instance.interactionEventFactory = interactionEventFactory;
    }

    public static void injectKinesisBroadcaster(
            OffersNearMeFilterActivity instance,
            KinesisBroadcaster kinesisBroadcaster
    ) {
        instance.kinesisBroadcaster = kinesisBroadcaster;
    }

    @Override
    public void injectMembers(OffersNearMeFilterActivity instance) {
        // The event factory is set before the broadcaster. If the factory's provider throws, the
        // broadcaster field is never assigned.
        injectInteractionEventFactory(instance, this.interactionEventFactoryProvider.get());
        injectKinesisBroadcaster(instance, this.kinesisBroadcasterProvider.get());
    }
}
