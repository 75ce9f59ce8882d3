/*
 * Builds AccountDeletionPresenter objects from four providers: an account deletion repository, an
 * event factory, a Kinesis broadcaster and a user profile repository. get resolves every provider
 * and passes the values to newInstance, which calls the presenter's constructor. The constructor,
 * create, get and newInstance all list the four dependencies in the same order, and that order
 * must match the presenter's constructor parameters. newInstance can also be used directly when
 * concrete values are already at hand.
 */
package com.meltatro.student.ui.settings.accountdeletion;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.repos.AccountDeletionRepository;
import com.meltatro.student.repos.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionPresenter_Factory implements Factory<AccountDeletionPresenter> {
    /**
     * Providers are kept so that the dependencies are resolved on each get call, not when the
     * factory is built.
     */
    private final Provider<AccountDeletionRepository> accountDeletionRepositoryProvider;
    private final Provider<InteractionEventFactory> eventFactoryProvider;
    private final Provider<KinesisBroadcaster> broadcasterProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    public AccountDeletionPresenter_Factory(
            Provider<AccountDeletionRepository> accountDeletionRepositoryProvider,
            Provider<InteractionEventFactory> eventFactoryProvider,
            Provider<KinesisBroadcaster> broadcasterProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider
    ) {
        this.accountDeletionRepositoryProvider = accountDeletionRepositoryProvider;
        this.eventFactoryProvider = eventFactoryProvider;
        this.broadcasterProvider = broadcasterProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    @Override
    public AccountDeletionPresenter get() {
        // Each call builds a brand-new presenter; this factory caches nothing. The providers are
        // evaluated left to right, so if one throws, no presenter is made.
        return newInstance(
                accountDeletionRepositoryProvider.get(),
                eventFactoryProvider.get(),
                broadcasterProvider.get(),
                userProfileRepositoryProvider.get()
        );
    }

    public static AccountDeletionPresenter_Factory create(
            Provider<AccountDeletionRepository> accountDeletionRepositoryProvider,
            Provider<InteractionEventFactory> eventFactoryProvider,
            Provider<KinesisBroadcaster> broadcasterProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider
    ) {
        return new AccountDeletionPresenter_Factory(
                accountDeletionRepositoryProvider,
                eventFactoryProvider,
                broadcasterProvider,
                userProfileRepositoryProvider
        );
    }

    /**
     * Bypasses the providers completely: whatever is passed in, null included, goes straight to
     * the constructor.
     */
    public static AccountDeletionPresenter newInstance(
            AccountDeletionRepository accountDeletionRepository,
            InteractionEventFactory eventFactory,
            KinesisBroadcaster broadcaster,
            UserProfileRepository userProfileRepository
    ) {
        return new AccountDeletionPresenter(
                accountDeletionRepository,
                eventFactory,
                broadcaster,
                userProfileRepository
        );
    }
}
