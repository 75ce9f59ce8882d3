/*
 * Wires a SettingsFragment's router, presenter and in-app web launcher. create keeps the three
 * providers, and injectMembers, called on an existing fragment, reads each provider once and
 * writes the results through the static inject methods. The router is set first and the web
 * launcher last.
 */
package com.meltatro.student.ui.settings;

import com.meltatro.student.Router;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    /**
     * Providers, not instances, so each injected fragment gets whatever the binding yields at that
     * moment.
     */
    private final Provider<Router> routerProvider;
    private final Provider<SettingsPresenter> presenterProvider;
    private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

    public SettingsFragment_MembersInjector(
            Provider<Router> routerProvider,
            Provider<SettingsPresenter> presenterProvider,
            Provider<InAppWebLauncher> inAppWebLauncherProvider
    ) {
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<Router> routerProvider,
            Provider<SettingsPresenter> presenterProvider,
            Provider<InAppWebLauncher> inAppWebLauncherProvider
    ) {
        return new SettingsFragment_MembersInjector(
                routerProvider,
                presenterProvider,
                inAppWebLauncherProvider
        );
    }

    public static void injectRouter(SettingsFragment instance, Router router) {
        // Package-level field write with no null check. Calling it again simply replaces the
        // router.
        instance.router = router;
    }

    public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectInAppWebLauncher(SettingsFragment instance, InAppWebLauncher inAppWebLauncher) {
        instance.inAppWebLauncher = inAppWebLauncher;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // A throwing provider stops the chain here, so later fields such as the web launcher stay
        // unassigned.
        injectRouter(instance, this.routerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectInAppWebLauncher(instance, this.inAppWebLauncherProvider.get());
    }
}
