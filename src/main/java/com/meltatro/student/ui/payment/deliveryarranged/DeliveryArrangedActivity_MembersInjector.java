/*
 * Dagger members injector for DeliveryArrangedActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (userNavigator,
 * deliveryArrangedPresenter, inAppWebLauncher).
 */
package com.meltatro.student.ui.payment.deliveryarranged;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only stores the three providers and resolves nothing up front, so no dependency is built until
 * injectMembers runs. Each run calls get() again, and whether that gives a new or a shared object
 * depends on how the binding is scoped.
 */
public final class DeliveryArrangedActivity_MembersInjector implements MembersInjector<DeliveryArrangedActivity> {
  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<DeliveryArrangedPresenter> deliveryArrangedPresenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public DeliveryArrangedActivity_MembersInjector(Provider<UserNavigator> userNavigatorProvider,
      Provider<DeliveryArrangedPresenter> deliveryArrangedPresenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.deliveryArrangedPresenterProvider = deliveryArrangedPresenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these three providers.
   */
  public static MembersInjector<DeliveryArrangedActivity> create(Provider<UserNavigator> userNavigatorProvider,
      Provider<DeliveryArrangedPresenter> deliveryArrangedPresenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new DeliveryArrangedActivity_MembersInjector(userNavigatorProvider, deliveryArrangedPresenterProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(DeliveryArrangedActivity instance) {
    // Fields are filled in a fixed order: navigator, then presenter, then launcher. If a get()
    // throws, the fields before it are already set and the ones after it stay untouched.
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectDeliveryArrangedPresenter(instance, deliveryArrangedPresenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a built value can set the field without a
   * provider. The direct assignment needs the activity's field to be non-private and visible from
   * this package.
   */
  public static void injectUserNavigator(DeliveryArrangedActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectDeliveryArrangedPresenter(DeliveryArrangedActivity instance,
      DeliveryArrangedPresenter deliveryArrangedPresenter) {
    // Plain assignment with no null check, so a null value is stored as it is.
    instance.deliveryArrangedPresenter = deliveryArrangedPresenter;
  }

  public static void injectInAppWebLauncher(DeliveryArrangedActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    // Replaces any launcher already in the field, so calling this after injectMembers overrides
    // the injected one.
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
