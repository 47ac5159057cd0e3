/*
 * Builds PhoneCountryCodeEpoxyController objects for Dagger. The factory keeps a ResourceFetcher
 * provider, and each get() takes a fetcher from it and passes it to the constructor through
 * newInstance.
 */
package com.welrotra.phoneconfirmation.epoxy;

import com.welrotra.core.util.ResourceFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCountryCodeEpoxyController_Factory implements Factory<PhoneCountryCodeEpoxyController> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public PhoneCountryCodeEpoxyController_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  @Override
  public PhoneCountryCodeEpoxyController get() {
    // Every call creates a new controller. Nothing is cached here, so any reuse or scoping must
    // come from whatever wraps this factory.
    return newInstance(resourceFetcherProvider.get());
  }

  public static PhoneCountryCodeEpoxyController_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new PhoneCountryCodeEpoxyController_Factory(resourceFetcherProvider);
  }

  /**
   * Lets callers that already hold a ResourceFetcher build a controller without going through a
   * provider.
   */
  public static PhoneCountryCodeEpoxyController newInstance(ResourceFetcher resourceFetcher) {
    return new PhoneCountryCodeEpoxyController(resourceFetcher);
  }
}
