/*
 * Fills the three injected fields of an EventDetailActivity: injectMembers asks each Provider for
 * an instance and passes it to a matching static setter, which writes straight into the activity's
 * field. The presenter is set first, then the logger, then the web launcher, and the providers are
 * queried anew on every injectMembers call.
 */
package com.meltatro.student.ui.feeds.discover.events.eventdetail;

import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity>{
  private final Provider<EventDetailPresenter> presenterProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public EventDetailActivity_MembersInjector(Provider<EventDetailPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider, Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * Static factory that builds the same object as the constructor and returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EventDetailActivity> create(
      Provider<EventDetailPresenter> presenterProvider, Provider<MeltatroLogger> loggerProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new EventDetailActivity_MembersInjector(presenterProvider, loggerProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(EventDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Each static setter is a bare field assignment with no null check, so it can be called on its
   * own to set one dependency without going through a provider.
   */
  public static void injectPresenter(EventDetailActivity instance, EventDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(EventDetailActivity instance, MeltatroLogger logger) {
    instance.logger = logger;
  }

  public static void injectInAppWebLauncher(EventDetailActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
