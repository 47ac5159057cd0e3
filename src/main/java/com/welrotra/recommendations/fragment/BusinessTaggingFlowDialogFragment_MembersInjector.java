/*
 * Fills the dependency fields of a BusinessTaggingFlowDialogFragment from nine providers. The
 * providers are captured once, through the constructor or the static create factory, and each
 * injectMembers call asks every provider for a value and writes it into the matching field on the
 * fragment. The Android injector goes through the DaggerDialogFragment injector because the
 * superclass owns that field. The other eight go through the static setters below, which assign
 * non-private fields on the fragment directly. Nothing is cached here between calls, so whether
 * two fragments share an object depends on each provider's scope.
 */
package com.welrotra.recommendations.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.business.BusinessGraphQLApi;
import com.welrotra.business.BusinessSearchApi;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BusinessTaggingFlowDialogFragment_MembersInjector implements MembersInjector<BusinessTaggingFlowDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppConfigurationStore> configStoreProvider;

  private final Provider<BusinessApi> businessApiProvider;

  private final Provider<BusinessGraphQLApi> businessGraphQLApiProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<BusinessSearchApi> businessSearchApiProvider;

  private final Provider<GooglePlacesProxyApi> googlePlacesProxyApiProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  /**
   * Only stores the providers and does not call get, so no dependency is built until injectMembers
   * runs. The arguments are not checked for null, so a null provider fails only at injection time.
   */
  public BusinessTaggingFlowDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigurationStore> configStoreProvider, Provider<BusinessApi> businessApiProvider,
      Provider<BusinessGraphQLApi> businessGraphQLApiProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Tracking> trackingProvider,
      Provider<BusinessSearchApi> businessSearchApiProvider,
      Provider<GooglePlacesProxyApi> googlePlacesProxyApiProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configStoreProvider = configStoreProvider;
    this.businessApiProvider = businessApiProvider;
    this.businessGraphQLApiProvider = businessGraphQLApiProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.trackingProvider = trackingProvider;
    this.businessSearchApiProvider = businessSearchApiProvider;
    this.googlePlacesProxyApiProvider = googlePlacesProxyApiProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter has a distinct
   * type, so swapped arguments fail to compile rather than miswiring fields.
   */
  public static MembersInjector<BusinessTaggingFlowDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigurationStore> configStoreProvider, Provider<BusinessApi> businessApiProvider,
      Provider<BusinessGraphQLApi> businessGraphQLApiProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Tracking> trackingProvider,
      Provider<BusinessSearchApi> businessSearchApiProvider,
      Provider<GooglePlacesProxyApi> googlePlacesProxyApiProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new BusinessTaggingFlowDialogFragment_MembersInjector(androidInjectorProvider, configStoreProvider, businessApiProvider, businessGraphQLApiProvider, exceptionManagerProvider, trackingProvider, businessSearchApiProvider, googlePlacesProxyApiProvider, feedRepositoryProvider);
  }

  @Override
  public void injectMembers(BusinessTaggingFlowDialogFragment instance) {
    // Each call below reads its provider at that moment and writes one separate field. A provider
    // that throws leaves the fields after it unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectBusinessApi(instance, businessApiProvider.get());
    injectBusinessGraphQLApi(instance, businessGraphQLApiProvider.get());
    injectExceptionManager(instance, exceptionManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectBusinessSearchApi(instance, businessSearchApiProvider.get());
    injectGooglePlacesProxyApi(instance, googlePlacesProxyApiProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
  }

  /**
   * These static setters let a caller inject one field without the whole injector. Each assigns
   * exactly what it is given, null included, and overwrites any earlier value.
   */
  public static void injectConfigStore(BusinessTaggingFlowDialogFragment instance,
      AppConfigurationStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectBusinessApi(BusinessTaggingFlowDialogFragment instance,
      BusinessApi businessApi) {
    instance.businessApi = businessApi;
  }

  public static void injectBusinessGraphQLApi(BusinessTaggingFlowDialogFragment instance,
      BusinessGraphQLApi businessGraphQLApi) {
    instance.businessGraphQLApi = businessGraphQLApi;
  }

  public static void injectExceptionManager(BusinessTaggingFlowDialogFragment instance,
      ExceptionManager exceptionManager) {
    instance.exceptionManager = exceptionManager;
  }

  public static void injectTracking(BusinessTaggingFlowDialogFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectBusinessSearchApi(BusinessTaggingFlowDialogFragment instance,
      BusinessSearchApi businessSearchApi) {
    instance.businessSearchApi = businessSearchApi;
  }

  public static void injectGooglePlacesProxyApi(BusinessTaggingFlowDialogFragment instance,
      GooglePlacesProxyApi googlePlacesProxyApi) {
    instance.googlePlacesProxyApi = googlePlacesProxyApi;
  }

  public static void injectFeedRepository(BusinessTaggingFlowDialogFragment instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
}
