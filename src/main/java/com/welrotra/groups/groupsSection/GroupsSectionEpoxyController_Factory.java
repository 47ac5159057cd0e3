/*
 * Builds GroupsSectionEpoxyController for Dagger from four providers: a resource fetcher, a
 * deeplink navigator, groups tracking and a verification bottom sheet. create only wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the controller's constructor directly.
 */
package com.welrotra.groups.groupsSection;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.groups.GroupsTracking;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsSectionEpoxyController_Factory implements Factory<GroupsSectionEpoxyController> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<DeeplinkNavigator> navigatorProvider;

  private final Provider<GroupsTracking> trackingProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  public GroupsSectionEpoxyController_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<DeeplinkNavigator> navigatorProvider,
      Provider<GroupsTracking> trackingProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingProvider = trackingProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  @Override
  public GroupsSectionEpoxyController get() {
    // Each call queries every provider again and returns a new controller; this factory keeps no
    // instance of its own.
    return newInstance(resourceFetcherProvider.get(), navigatorProvider.get(), trackingProvider.get(), verificationBottomsheetProvider.get());
  }

  public static GroupsSectionEpoxyController_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<DeeplinkNavigator> navigatorProvider,
      Provider<GroupsTracking> trackingProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new GroupsSectionEpoxyController_Factory(resourceFetcherProvider, navigatorProvider, trackingProvider, verificationBottomsheetProvider);
  }

  /**
   * The arguments go to the constructor in the same order as the providers, so this order must
   * match the controller's constructor parameters.
   */
  public static GroupsSectionEpoxyController newInstance(
      ResourceFetcher resourceFetcher,
      DeeplinkNavigator navigator,
      GroupsTracking tracking,
      VerificationBottomsheet verificationBottomsheet) {
    return new GroupsSectionEpoxyController(resourceFetcher, navigator, tracking, verificationBottomsheet);
  }
}
