/*
 * Dagger members injector for GroupDetailActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, logger,
 * inAppWebLauncher).
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail;

import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * create is a static factory equivalent to the constructor. The static inject methods can also be
 * called on their own to set a single field. Direct assignment works because Kotlin lateinit
 * properties expose their backing fields.
 */
public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<GroupDetailPresenter> presenterProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public GroupDetailActivity_MembersInjector(Provider<GroupDetailPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(Provider<GroupDetailPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new GroupDetailActivity_MembersInjector(presenterProvider, loggerProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // Each call to injectMembers asks every provider again, in the order presenter, logger,
    // launcher. A provider that builds new instances therefore gives each injected activity its
    // own.
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * This overwrites whatever the field held before, with no null check.
   */
  public static void injectPresenter(GroupDetailActivity instance, GroupDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(GroupDetailActivity instance, MeltatroLogger logger) {
    instance.logger = logger;
  }

  public static void injectInAppWebLauncher(GroupDetailActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
