/*
 * Builds a FeedRepository for Dagger from sixteen providers, passing each dependency in the
 * position the FeedRepository constructor expects. get() asks five providers for their objects at
 * once and wraps the other eleven in DoubleCheck.lazy, so those are obtained only when the
 * repository first calls get() on its Lazy. create stores the providers in a new factory.
 * newInstance calls the constructor directly with values already resolved, so callers can bypass
 * the providers. The parameter order is the same in the constructor, create, newInstance and the
 * get() call, and must stay that way.
 */
package com.welrotra.newsfeed;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.appEvent.RateTheApp;
import com.welrotra.base.Clock;
import com.welrotra.business.TaggingApi;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.navigation.GoodNeighborPledgeNavigator;
import com.welrotra.navigation.PhoneConfirmationNavigator;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.store.ContentStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Construction only stores the providers; none of them is asked for an object until get() runs.
 */
public final class FeedRepository_Factory implements Factory<FeedRepository> {
  /**
   * Each field keeps the provider for one constructor argument, in argument order. FeedClient
   * behind restClientProvider and FeedGraphQLClient behind gqlClientProvider are separate types:
   * the first is passed lazily, the second eagerly.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FeedClient> restClientProvider;

  private final Provider<FeedGraphQLClient> gqlClientProvider;

  private final Provider<TaggingApi> taggingApiProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<RateTheApp> rateTheAppProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<GoodNeighborPledgeNavigator> goodNeighborPledgeNavigatorProvider;

  private final Provider<PhoneConfirmationNavigator> phoneConfirmationNavigatorProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private final Provider<ContactSyncNavigator> contactSyncNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * The providers are stored without null checks, so a null provider only shows up when get()
   * dereferences it.
   */
  public FeedRepository_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<FeedClient> restClientProvider,
      Provider<FeedGraphQLClient> gqlClientProvider,
      Provider<TaggingApi> taggingApiProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<RateTheApp> rateTheAppProvider,
      Provider<Clock> clockProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<GoodNeighborPledgeNavigator> goodNeighborPledgeNavigatorProvider,
      Provider<PhoneConfirmationNavigator> phoneConfirmationNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.restClientProvider = restClientProvider;
    this.gqlClientProvider = gqlClientProvider;
    this.taggingApiProvider = taggingApiProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.rateTheAppProvider = rateTheAppProvider;
    this.clockProvider = clockProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.goodNeighborPledgeNavigatorProvider = goodNeighborPledgeNavigatorProvider;
    this.phoneConfirmationNavigatorProvider = phoneConfirmationNavigatorProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.nuxNameRepositoryProvider = nuxNameRepositoryProvider;
    this.contactSyncNavigatorProvider = contactSyncNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Each call builds a new FeedRepository with fresh Lazy wrappers. The eager arguments gqlClient,
   * taggingApi, performanceTracker, clock and feedTracking are fetched from their providers during
   * this call, so a failure in any of them surfaces here rather than later.
   */
  @Override
  public FeedRepository get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider on the first get() and returns the
    // same object after that, guarding the first call with double-checked locking. For example,
    // contentStore is resolved only when FeedRepository first reads it, not when this line runs.
    return newInstance(DoubleCheck.lazy(contentStoreProvider), DoubleCheck.lazy(restClientProvider), gqlClientProvider.get(), taggingApiProvider.get(), performanceTrackerProvider.get(), DoubleCheck.lazy(rateTheAppProvider), clockProvider.get(), DoubleCheck.lazy(preferenceStoreProvider), feedTrackingProvider.get(), DoubleCheck.lazy(goodNeighborPledgeNavigatorProvider), DoubleCheck.lazy(phoneConfirmationNavigatorProvider), DoubleCheck.lazy(appConfigurationStoreProvider), DoubleCheck.lazy(notificationCenterRepositoryProvider), DoubleCheck.lazy(nuxNameRepositoryProvider), DoubleCheck.lazy(contactSyncNavigatorProvider), DoubleCheck.lazy(launchControlStoreProvider));
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static FeedRepository_Factory create(Provider<ContentStore> contentStoreProvider,
      Provider<FeedClient> restClientProvider,
      Provider<FeedGraphQLClient> gqlClientProvider,
      Provider<TaggingApi> taggingApiProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<RateTheApp> rateTheAppProvider,
      Provider<Clock> clockProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<GoodNeighborPledgeNavigator> goodNeighborPledgeNavigatorProvider,
      Provider<PhoneConfirmationNavigator> phoneConfirmationNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new FeedRepository_Factory(contentStoreProvider, restClientProvider, gqlClientProvider, taggingApiProvider, performanceTrackerProvider, rateTheAppProvider, clockProvider, preferenceStoreProvider, feedTrackingProvider, goodNeighborPledgeNavigatorProvider, phoneConfirmationNavigatorProvider, appConfigurationStoreProvider, notificationCenterRepositoryProvider, nuxNameRepositoryProvider, contactSyncNavigatorProvider, launchControlStoreProvider);
  }

  /**
   * Takes Lazy values that are already wrapped, plus plain objects, so the caller decides what is
   * deferred; the argument order matches the FeedRepository constructor one to one.
   */
  public static FeedRepository newInstance(Lazy<ContentStore> contentStore,
      Lazy<FeedClient> restClient,
      FeedGraphQLClient gqlClient,
      TaggingApi taggingApi,
      PerformanceTracker performanceTracker,
      Lazy<RateTheApp> rateTheApp,
      Clock clock,
      Lazy<PreferenceStore> preferenceStore,
      FeedTracking feedTracking,
      Lazy<GoodNeighborPledgeNavigator> goodNeighborPledgeNavigator,
      Lazy<PhoneConfirmationNavigator> phoneConfirmationNavigator,
      Lazy<AppConfigurationStore> appConfigurationStore,
      Lazy<NotificationCenterRepository> notificationCenterRepository,
      Lazy<NuxNameRepository> nuxNameRepository,
      Lazy<ContactSyncNavigator> contactSyncNavigator,
      Lazy<LaunchControlStore> launchControlStore) {
    // Arguments pass through unchanged and in the same order, so adding a dependency means
    // changing the fields, the constructor, create, get() and this method together.
    return new FeedRepository(contentStore, restClient, gqlClient, taggingApi, performanceTracker, rateTheApp, clock, preferenceStore, feedTracking, goodNeighborPledgeNavigator, phoneConfirmationNavigator, appConfigurationStore, notificationCenterRepository, nuxNameRepository, contactSyncNavigator, launchControlStore);
  }
}
