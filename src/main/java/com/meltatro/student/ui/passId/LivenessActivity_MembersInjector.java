/*
 * Dagger members injector for LivenessActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (presenter, passIDNavigator, log).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, passIDNavigator and log fields of a LivenessActivity once the activity
 * instance exists.
 */
public final class LivenessActivity_MembersInjector implements MembersInjector<LivenessActivity> {
  private final Provider<LivenessPresenter> presenterProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<MeltatroLogger> logProvider;

  /**
   * The three providers are only stored; nothing is fetched until injectMembers runs.
   */
  public LivenessActivity_MembersInjector(Provider<LivenessPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider, Provider<MeltatroLogger> logProvider) {
    this.presenterProvider = presenterProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<LivenessActivity> create(Provider<LivenessPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider, Provider<MeltatroLogger> logProvider) {
    return new LivenessActivity_MembersInjector(presenterProvider, passIDNavigatorProvider, logProvider);
  }

  @Override
  public void injectMembers(LivenessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectPresenter(LivenessActivity instance, LivenessPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassIDNavigator(LivenessActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * A plain field write with no check, so whatever the provider returned is what the activity logs
   * with.
   */
  public static void injectLog(LivenessActivity instance, MeltatroLogger log) {
    instance.log = log;
  }
}
