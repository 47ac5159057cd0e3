/*
 * Dagger factory that builds an AudiencePickerController from a provider of ResourceFetcher.
 */
package com.welrotra.composition.epoxy;

import com.welrotra.core.util.ResourceFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudiencePickerController_Factory implements Factory<AudiencePickerController> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public AudiencePickerController_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  @Override
  public AudiencePickerController get() {
    // Each get() asks the provider for a ResourceFetcher and builds a new controller. Nothing is
    // cached here.
    return newInstance(resourceFetcherProvider.get());
  }

  public static AudiencePickerController_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new AudiencePickerController_Factory(resourceFetcherProvider);
  }

  /**
   * Skips the provider, for callers that already hold a ResourceFetcher.
   */
  public static AudiencePickerController newInstance(ResourceFetcher resourceFetcher) {
    return new AudiencePickerController(resourceFetcher);
  }
}
