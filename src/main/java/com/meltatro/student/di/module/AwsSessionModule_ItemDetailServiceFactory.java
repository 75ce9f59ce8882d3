/*
 * Dagger factory for AwsSessionModule.itemDetailService: get() asks each provider for an argument
 * and returns what the module method builds; the static itemDetailService can be called with
 * values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.repos.CouponsRepository;
import com.meltatro.student.repos.EventRepository;
import com.meltatro.student.repos.GroupDetailRepository;
import com.meltatro.student.repos.OfferRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.service.ItemDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing here keeps a built ItemDetailService, so each get() goes back to the module and runs its
 * itemDetailService method again.
 */
public final class AwsSessionModule_ItemDetailServiceFactory implements Factory<ItemDetailService> {
  private final AwsSessionModule module;

  /**
   * The five repository providers are only stored; none is asked for a value until get() runs, so
   * creating this factory builds no repository.
   */
  private final Provider<OfferRepository> offerRepoProvider;

  private final Provider<EventRepository> eventRepoProvider;

  private final Provider<GroupDetailRepository> groupRepoProvider;

  private final Provider<UserProfileRepository> userProfileRepoProvider;

  private final Provider<CouponsRepository> couponsRepoProvider;

  public AwsSessionModule_ItemDetailServiceFactory(AwsSessionModule module,
      Provider<OfferRepository> offerRepoProvider, Provider<EventRepository> eventRepoProvider,
      Provider<GroupDetailRepository> groupRepoProvider,
      Provider<UserProfileRepository> userProfileRepoProvider,
      Provider<CouponsRepository> couponsRepoProvider) {
    // References are kept as given, with no null check, so a null provider fails only when get()
    // later calls it.
    this.module = module;
    this.offerRepoProvider = offerRepoProvider;
    this.eventRepoProvider = eventRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.couponsRepoProvider = couponsRepoProvider;
  }

  @Override
  public ItemDetailService get() {
    // Arguments are evaluated left to right, so repositories are fetched offer, event, group, user
    // profile, then coupons; if one provider throws, the later ones are never asked and the module
    // is not called.
    return itemDetailService(module, offerRepoProvider.get(), eventRepoProvider.get(), groupRepoProvider.get(), userProfileRepoProvider.get(), couponsRepoProvider.get());
  }

  /**
   * Has the same effect as the constructor, with no caching or checks added.
   */
  public static AwsSessionModule_ItemDetailServiceFactory create(AwsSessionModule module,
      Provider<OfferRepository> offerRepoProvider, Provider<EventRepository> eventRepoProvider,
      Provider<GroupDetailRepository> groupRepoProvider,
      Provider<UserProfileRepository> userProfileRepoProvider,
      Provider<CouponsRepository> couponsRepoProvider) {
    return new AwsSessionModule_ItemDetailServiceFactory(module, offerRepoProvider, eventRepoProvider, groupRepoProvider, userProfileRepoProvider, couponsRepoProvider);
  }

  /**
   * Lets a caller that already holds the five repositories skip the providers; the argument order
   * must match the module method's parameters.
   */
  public static ItemDetailService itemDetailService(AwsSessionModule instance,
      OfferRepository offerRepo, EventRepository eventRepo, GroupDetailRepository groupRepo,
      UserProfileRepository userProfileRepo, CouponsRepository couponsRepo) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException if the module method returned null, so neither this method nor get()
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.itemDetailService(offerRepo, eventRepo, groupRepo, userProfileRepo, couponsRepo));
  }
}
