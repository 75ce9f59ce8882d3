/*
 * Dagger members injector for MoreDocumentFeedbackActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (passIDNavigator).
 */
package com.meltatro.student.ui.passId.moredocument;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDocumentFeedbackActivity_MembersInjector implements MembersInjector<MoreDocumentFeedbackActivity> {
  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  public MoreDocumentFeedbackActivity_MembersInjector(Provider<PassIDNavigator> passIDNavigatorProvider) {
    this.passIDNavigatorProvider = passIDNavigatorProvider;
  }

  public static MembersInjector<MoreDocumentFeedbackActivity> create(Provider<PassIDNavigator> passIDNavigatorProvider) {
    return new MoreDocumentFeedbackActivity_MembersInjector(passIDNavigatorProvider);
  }

  @Override
  public void injectMembers(MoreDocumentFeedbackActivity instance) {
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
  }

  public static void injectPassIDNavigator(MoreDocumentFeedbackActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }
}
