/*
 * Supplies GooglePlacesProxyApi instances to Dagger: get() pulls a BusinessApi from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.welrotra.recommendations.api.businesses;

import com.welrotra.recommendations.api.BusinessApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesProxyApi_Factory implements Factory<GooglePlacesProxyApi> {
  private final Provider<BusinessApi> businessApiProvider;

  public GooglePlacesProxyApi_Factory(Provider<BusinessApi> businessApiProvider) {
    this.businessApiProvider = businessApiProvider;
  }

  @Override
  public GooglePlacesProxyApi get() {
    // Nothing is cached, so every call builds a new GooglePlacesProxyApi and asks the provider
    // again.
    return newInstance(businessApiProvider.get());
  }

  public static GooglePlacesProxyApi_Factory create(Provider<BusinessApi> businessApiProvider) {
    return new GooglePlacesProxyApi_Factory(businessApiProvider);
  }

  public static GooglePlacesProxyApi newInstance(BusinessApi businessApi) {
    return new GooglePlacesProxyApi(businessApi);
  }
}
