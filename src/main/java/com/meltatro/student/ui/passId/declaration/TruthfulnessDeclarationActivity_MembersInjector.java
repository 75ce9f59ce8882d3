/*
 * Dagger members injector for TruthfulnessDeclarationActivity: injectMembers asks each provider
 * once and writes the value straight into the @Inject field of the same name (presenter,
 * passIDNavigator).
 */
package com.meltatro.student.ui.passId.declaration;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Presenter and navigator providers are kept as fields so that injectMembers can ask them for
 * values each time it runs.
 */
public final class TruthfulnessDeclarationActivity_MembersInjector implements MembersInjector<TruthfulnessDeclarationActivity> {
  /**
   * Held as a Provider, not a value, so each injectMembers call asks it again; whether that yields
   * a new presenter or a shared one rests on how the binding is scoped.
   */
  private final Provider<TruthfulnessDeclarationPresenter> presenterProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  public TruthfulnessDeclarationActivity_MembersInjector(Provider<TruthfulnessDeclarationPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
  }

  /**
   * Static factory that only wraps the constructor; the presenter provider comes first, and the
   * two types differ, so swapped arguments do not compile.
   */
  public static MembersInjector<TruthfulnessDeclarationActivity> create(Provider<TruthfulnessDeclarationPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider) {
    return new TruthfulnessDeclarationActivity_MembersInjector(presenterProvider, passIDNavigatorProvider);
  }

  @Override
  public void injectMembers(TruthfulnessDeclarationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it assigns the field
   * directly, so presenter must be visible from this package, as a Kotlin lateinit property's
   * backing field is.
   */
  public static void injectPresenter(TruthfulnessDeclarationActivity instance,
      TruthfulnessDeclarationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassIDNavigator(TruthfulnessDeclarationActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }
}
