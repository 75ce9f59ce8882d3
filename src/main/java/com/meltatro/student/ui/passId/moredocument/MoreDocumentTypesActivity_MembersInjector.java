/*
 * Dagger members injector for MoreDocumentTypesActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (passIDNavigator, presenter).
 */
package com.meltatro.student.ui.passId.moredocument;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDocumentTypesActivity_MembersInjector implements MembersInjector<MoreDocumentTypesActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<MoreDocumentTypesPresenter> presenterProvider;

  public MoreDocumentTypesActivity_MembersInjector(Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<MoreDocumentTypesPresenter> presenterProvider) {
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Arguments follow the constructor's order, with the navigator provider first; the types differ,
   * so swapping them does not compile.
   */
  public static MembersInjector<MoreDocumentTypesActivity> create(Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<MoreDocumentTypesPresenter> presenterProvider) {
    return new MoreDocumentTypesActivity_MembersInjector(passIDNavigatorProvider, presenterProvider);
  }

  /**
   * The navigator is set before the presenter; if the presenter's provider throws, the navigator
   * field is already filled.
   */
  @Override
  public void injectMembers(MoreDocumentTypesActivity instance) {
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectPassIDNavigator(MoreDocumentTypesActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * Assigns the field directly, so presenter in the activity must be visible from this package, as
   * a Kotlin lateinit property's backing field is.
   */
  public static void injectPresenter(MoreDocumentTypesActivity instance,
      MoreDocumentTypesPresenter presenter) {
    instance.presenter = presenter;
  }
}
