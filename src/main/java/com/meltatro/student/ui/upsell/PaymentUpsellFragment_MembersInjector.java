/*
 * Dagger members injector for PaymentUpsellFragment: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (upsellCoordinator,
 * interactionEventFactory, kinesisBroadcaster, fbEventLogger, localStorage, paymentCoordinator).
 */
package com.meltatro.student.ui.upsell;

import com.meltatro.student.coordinator.payment.PaymentCoordinator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.interactions.social.FbEventLogger;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds six providers, one per injected field of the fragment. Only the providers are kept, so
 * each injection fetches fresh values from them.
 */
public final class PaymentUpsellFragment_MembersInjector implements MembersInjector<PaymentUpsellFragment> {
  private final Provider<UpsellCoordinator> upsellCoordinatorProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<FbEventLogger> fbEventLoggerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PaymentCoordinator> paymentCoordinatorProvider;

  /**
   * The parameter order here and in create must stay the same: upsell coordinator, event factory,
   * broadcaster, Facebook event logger, local storage, payment coordinator.
   */
  public PaymentUpsellFragment_MembersInjector(Provider<UpsellCoordinator> upsellCoordinatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FbEventLogger> fbEventLoggerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<PaymentCoordinator> paymentCoordinatorProvider) {
    this.upsellCoordinatorProvider = upsellCoordinatorProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.fbEventLoggerProvider = fbEventLoggerProvider;
    this.localStorageProvider = localStorageProvider;
    this.paymentCoordinatorProvider = paymentCoordinatorProvider;
  }

  /**
   * Builds a new injector each time it is called, passing the six providers through unchanged.
   */
  public static MembersInjector<PaymentUpsellFragment> create(Provider<UpsellCoordinator> upsellCoordinatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FbEventLogger> fbEventLoggerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<PaymentCoordinator> paymentCoordinatorProvider) {
    return new PaymentUpsellFragment_MembersInjector(upsellCoordinatorProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider, fbEventLoggerProvider, localStorageProvider, paymentCoordinatorProvider);
  }

  @Override
  public void injectMembers(PaymentUpsellFragment instance) {
    // Fields are filled one by one in declaration order, each from its own get(). If a later get()
    // throws, the fields set before it keep their values.
    injectUpsellCoordinator(instance, upsellCoordinatorProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectFbEventLogger(instance, fbEventLoggerProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPaymentCoordinator(instance, paymentCoordinatorProvider.get());
  }

  /**
   * Direct assignment, so upsellCoordinator must be visible to this same-package class. Callers
   * with a ready value can skip the provider.
   */
  public static void injectUpsellCoordinator(PaymentUpsellFragment instance,
      UpsellCoordinator upsellCoordinator) {
    instance.upsellCoordinator = upsellCoordinator;
  }

  /**
   * Sets only the event factory. The other five fields are untouched.
   */
  public static void injectInteractionEventFactory(PaymentUpsellFragment instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  /**
   * Sets only the broadcaster. Nothing here links it to the event factory set just before.
   */
  public static void injectKinesisBroadcaster(PaymentUpsellFragment instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  /**
   * Sets only the Facebook event logger field, by plain assignment.
   */
  public static void injectFbEventLogger(PaymentUpsellFragment instance,
      FbEventLogger fbEventLogger) {
    instance.fbEventLogger = fbEventLogger;
  }

  /**
   * Sets only local storage. Whether it is the same storage other screens see depends on the
   * provider.
   */
  public static void injectLocalStorage(PaymentUpsellFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Sets only the payment coordinator. It is the last of the six fields filled by injectMembers.
   */
  public static void injectPaymentCoordinator(PaymentUpsellFragment instance,
      PaymentCoordinator paymentCoordinator) {
    instance.paymentCoordinator = paymentCoordinator;
  }
}
