/*
 * Dagger factory for AwsSessionModule.forgotPasswordEmailEntryPresenter: get() asks each provider
 * for an argument and returns what the module method builds; the static
 * forgotPasswordEmailEntryPresenter can be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.repos.ForgotPasswordRepository;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryPresenter;
import com.meltatro.student.utils.localstorage.LocalStorage;
import com.meltatro.student.utils.tools.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds six dependency providers and resolves none of them until get() is called, so building the
 * factory creates no repository, coordinator or broadcaster.
 */
public final class AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory implements Factory<ForgotPasswordEmailEntryPresenter> {
  private final AwsSessionModule module;

  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<ForgotPasswordCoordinator> forgotPassWordCoordinatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<InteractionEventFactory> eventFactoryProvider;

  private final Provider<UnauthenticatedUserBroadcaster> broadcasterProvider;

  /**
   * The constructor, create, get and the static method all list the dependencies in the same order
   * as the module method; adding or removing one means changing all four together. Because the six
   * types differ, swapping two arguments fails to compile rather than miswiring silently.
   */
  public AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory(AwsSessionModule module,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<ForgotPasswordCoordinator> forgotPassWordCoordinatorProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Connectivity> connectivityProvider,
      Provider<InteractionEventFactory> eventFactoryProvider,
      Provider<UnauthenticatedUserBroadcaster> broadcasterProvider) {
    this.module = module;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.forgotPassWordCoordinatorProvider = forgotPassWordCoordinatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.connectivityProvider = connectivityProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  /**
   * Each call builds a new presenter through the module method; the factory itself keeps no
   * presenter between calls.
   */
  @Override
  public ForgotPasswordEmailEntryPresenter get() {
    // Providers are queried left to right, repository first and broadcaster last; if one throws,
    // the later ones are not asked and the module method is not run.
    return forgotPasswordEmailEntryPresenter(module, forgotPasswordRepositoryProvider.get(), forgotPassWordCoordinatorProvider.get(), localStorageProvider.get(), connectivityProvider.get(), eventFactoryProvider.get(), broadcasterProvider.get());
  }

  /**
   * Equivalent to the public constructor; the providers are stored as given and first used when
   * get() runs.
   */
  public static AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory create(AwsSessionModule module,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<ForgotPasswordCoordinator> forgotPassWordCoordinatorProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Connectivity> connectivityProvider,
      Provider<InteractionEventFactory> eventFactoryProvider,
      Provider<UnauthenticatedUserBroadcaster> broadcasterProvider) {
    return new AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory(module, forgotPasswordRepositoryProvider, forgotPassWordCoordinatorProvider, localStorageProvider, connectivityProvider, eventFactoryProvider, broadcasterProvider);
  }

  /**
   * Lets generated code build the presenter from values it already holds, skipping the providers;
   * the arguments go to the module method unchanged and in the same order.
   */
  public static ForgotPasswordEmailEntryPresenter forgotPasswordEmailEntryPresenter(AwsSessionModule instance,
      ForgotPasswordRepository forgotPasswordRepository,
      ForgotPasswordCoordinator forgotPassWordCoordinator, LocalStorage localStorage,
      Connectivity connectivity, InteractionEventFactory eventFactory,
      UnauthenticatedUserBroadcaster broadcaster) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // an injection site never receives a null ForgotPasswordEmailEntryPresenter.
    return Preconditions.checkNotNullFromProvides(instance.forgotPasswordEmailEntryPresenter(forgotPasswordRepository, forgotPassWordCoordinator, localStorage, connectivity, eventFactory, broadcaster));
  }
}
