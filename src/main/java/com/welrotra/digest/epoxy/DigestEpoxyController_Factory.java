/*
 * Builds DigestEpoxyController for Dagger from seven providers held since construction. Each get()
 * asks every provider for a value in constructor-parameter order and passes them to newInstance,
 * which calls the constructor. create wraps the providers, while newInstance serves callers that
 * already hold the seven values.
 */
package com.welrotra.digest.epoxy;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.digest.tracking.DigestTracking;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestEpoxyController_Factory implements Factory<DigestEpoxyController> {
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<DigestTracking> digestTrackingProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public DigestEpoxyController_Factory(
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<DigestTracking> digestTrackingProvider, Provider<Tracking> trackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.digestTrackingProvider = digestTrackingProvider;
    this.trackingProvider = trackingProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  @Override
  public DigestEpoxyController get() {
    // Every call builds a new controller and asks each provider again. Whether the seven arguments
    // are shared between controllers depends on how each provider scopes its value, not on this
    // factory.
    return newInstance(appConfigurationStoreProvider.get(), resourceFetcherProvider.get(), digestTrackingProvider.get(), trackingProvider.get(), deeplinkNavigatorProvider.get(), feedNavigatorProvider.get(), verificationBottomsheetProvider.get());
  }

  public static DigestEpoxyController_Factory create(
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<DigestTracking> digestTrackingProvider, Provider<Tracking> trackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new DigestEpoxyController_Factory(appConfigurationStoreProvider, resourceFetcherProvider, digestTrackingProvider, trackingProvider, deeplinkNavigatorProvider, feedNavigatorProvider, verificationBottomsheetProvider);
  }

  /**
   * Arguments go to the constructor in the same order they are declared here, so adding a
   * dependency means changing this signature, create, the constructor and get() together.
   */
  public static DigestEpoxyController newInstance(AppConfigurationStore appConfigurationStore,
      ResourceFetcher resourceFetcher, DigestTracking digestTracking, Tracking tracking,
      DeeplinkNavigator deeplinkNavigator, FeedNavigator feedNavigator,
      VerificationBottomsheet verificationBottomsheet) {
    return new DigestEpoxyController(appConfigurationStore, resourceFetcher, digestTracking, tracking, deeplinkNavigator, feedNavigator, verificationBottomsheet);
  }
}
