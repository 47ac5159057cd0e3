/*
 * Builds VeritaePhoneCountryCodeEpoxyController instances for Dagger. get() pulls a
 * ResourceFetcher from the stored provider on every call and passes it to newInstance, so each
 * get() yields a new controller.
 */
package com.welrotra.verification.challenge.phoneAsk;

import com.welrotra.core.util.ResourceFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VeritaePhoneCountryCodeEpoxyController_Factory implements Factory<VeritaePhoneCountryCodeEpoxyController> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public VeritaePhoneCountryCodeEpoxyController_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  @Override
  public VeritaePhoneCountryCodeEpoxyController get() {
    return newInstance(resourceFetcherProvider.get());
  }

  public static VeritaePhoneCountryCodeEpoxyController_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new VeritaePhoneCountryCodeEpoxyController_Factory(resourceFetcherProvider);
  }

  /**
   * Plain constructor call, usable by code that already holds a ResourceFetcher and has no
   * provider.
   */
  public static VeritaePhoneCountryCodeEpoxyController newInstance(
      ResourceFetcher resourceFetcher) {
    return new VeritaePhoneCountryCodeEpoxyController(resourceFetcher);
  }
}
