/*
 * Builds a CreateGroupEpoxyController from three dependencies: a resource fetcher, a deeplink
 * navigator and group tracking. The constructor only stores the providers, so none of them is
 * resolved until get is called. Each get then pulls one value from each provider and passes them
 * to newInstance. newInstance builds a controller from values already in hand and skips the
 * providers.
 */
package com.welrotra.groups.createGroup;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.groups.GroupsTracking;
import com.welrotra.navigation.DeeplinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupEpoxyController_Factory implements Factory<CreateGroupEpoxyController> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<GroupsTracking> trackingProvider;

  public CreateGroupEpoxyController_Factory(Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<GroupsTracking> trackingProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CreateGroupEpoxyController get() {
    // Values are pulled in constructor-parameter order. A provider that throws stops the build
    // before the controller exists.
    return newInstance(resourceFetcherProvider.get(), deeplinkNavigatorProvider.get(), trackingProvider.get());
  }

  public static CreateGroupEpoxyController_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<GroupsTracking> trackingProvider) {
    return new CreateGroupEpoxyController_Factory(resourceFetcherProvider, deeplinkNavigatorProvider, trackingProvider);
  }

  /**
   * Argument order must match the CreateGroupEpoxyController constructor, since get passes the
   * values through unchanged.
   */
  public static CreateGroupEpoxyController newInstance(ResourceFetcher resourceFetcher,
      DeeplinkNavigator deeplinkNavigator, GroupsTracking tracking) {
    return new CreateGroupEpoxyController(resourceFetcher, deeplinkNavigator, tracking);
  }
}
