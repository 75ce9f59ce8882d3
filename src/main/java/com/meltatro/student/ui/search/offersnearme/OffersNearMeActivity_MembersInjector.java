/*
 * Fills an OffersNearMeActivity's presenter, offers repository and router after the activity has
 * been constructed. create wraps the three providers, and injectMembers then takes one value from
 * each provider and assigns it through the static inject methods. Because each field is assigned
 * directly from this same-package class, none of the three fields on the activity may be private.
 */
package com.meltatro.student.ui.search.offersnearme;

import com.meltatro.student.Router;
import com.meltatro.student.repos.MyOffersRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersNearMeActivity_MembersInjector implements MembersInjector<OffersNearMeActivity> {
    /**
     * Each provider is asked on every injectMembers call. Two activities therefore share a
     * repository or presenter only if the binding's scope makes the provider return the same
     * object.
     */
    private final Provider<OffersNearMePresenter> offersNearMePresenterProvider;
    private final Provider<MyOffersRepository> myOffersRepositoryProvider;
    private final Provider<Router> routerProvider;

    public OffersNearMeActivity_MembersInjector(
            Provider<OffersNearMePresenter> offersNearMePresenterProvider,
            Provider<MyOffersRepository> myOffersRepositoryProvider,
            Provider<Router> routerProvider
    ) {
        this.offersNearMePresenterProvider = offersNearMePresenterProvider;
        this.myOffersRepositoryProvider = myOffersRepositoryProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<OffersNearMeActivity> create(
            Provider<OffersNearMePresenter> offersNearMePresenterProvider,
            Provider<MyOffersRepository> myOffersRepositoryProvider,
            Provider<Router> routerProvider
    ) {
        return new OffersNearMeActivity_MembersInjector(
                offersNearMePresenterProvider,
                myOffersRepositoryProvider,
                routerProvider
        );
    }

    public static void injectOffersNearMePresenter(
            OffersNearMeActivity instance,
            OffersNearMePresenter offersNearMePresenter
    ) {
        // No null check, so an empty provider result leaves the field null rather than failing
        // here.
        instance.offersNearMePresenter = offersNearMePresenter;
    }

    public static void injectMyOffersRepository(OffersNearMeActivity instance, MyOffersRepository myOffersRepository) {
        instance.myOffersRepository = myOffersRepository;
    }

    public static void injectRouter(OffersNearMeActivity instance, Router router) {
        instance.router = router;
    }

    @Override
    public void injectMembers(OffersNearMeActivity instance) {
        // Values are fetched one at a time in this order. A provider that throws stops the
        // sequence, leaving the repository and router fields unset.
        injectOffersNearMePresenter(instance, this.offersNearMePresenterProvider.get());
        injectMyOffersRepository(instance, this.myOffersRepositoryProvider.get());
        injectRouter(instance, this.routerProvider.get());
    }
}
