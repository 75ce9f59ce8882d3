/*
 * Supplies a SearchFragment with its presenter, router, main navigator and feature toggle from
 * four providers passed in when the injector is built. The component gets an injector from create
 * and then calls injectMembers on a fragment that already exists. injectMembers draws one value
 * from each provider and passes it to the matching static inject method, which writes the field
 * directly. The static methods can also be called alone to set a single field.
 */
package com.meltatro.student.ui.search;

import com.meltatro.student.FeatureToggle;
import com.meltatro.student.Router;
import com.meltatro.student.coordinator.MainNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    /**
     * Providers are kept rather than values, so every injectMembers call asks them again. Whether
     * that gives a new object or a shared one depends on the binding's scope, not on this class.
     */
    private final Provider<SearchPresenter> presenterProvider;
    private final Provider<Router> routerProvider;
    private final Provider<MainNavigator> mainNavigatorProvider;
    private final Provider<FeatureToggle> featureToggleProvider;

    public SearchFragment_MembersInjector(
            Provider<SearchPresenter> presenterProvider,
            Provider<Router> routerProvider,
            Provider<MainNavigator> mainNavigatorProvider,
            Provider<FeatureToggle> featureToggleProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    public static MembersInjector<SearchFragment> create(
            Provider<SearchPresenter> presenterProvider,
            Provider<Router> routerProvider,
            Provider<MainNavigator> mainNavigatorProvider,
            Provider<FeatureToggle> featureToggleProvider
    ) {
        return new SearchFragment_MembersInjector(
                presenterProvider,
                routerProvider,
                mainNavigatorProvider,
                featureToggleProvider
        );
    }

    public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
        // Plain field write: the fragment's field cannot be private, and a null argument is stored
        // without a check.
        instance.presenter = presenter;
    }

    public static void injectRouter(SearchFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectMainNavigator(SearchFragment instance, MainNavigator mainNavigator) {
        instance.mainNavigator = mainNavigator;
    }

    public static void injectFeatureToggle(SearchFragment instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // Providers are queried in this fixed order. If one throws, the fields set before it stay
        // set and the later fields keep their old values.
        injectPresenter(instance, this.presenterProvider.get());
        injectRouter(instance, this.routerProvider.get());
        injectMainNavigator(instance, this.mainNavigatorProvider.get());
        injectFeatureToggle(instance, this.featureToggleProvider.get());
    }
}
