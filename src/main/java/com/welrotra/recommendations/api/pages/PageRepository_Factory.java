/*
 * Supplies PageRepository instances to Dagger, passing the BusinessApi from the held provider to
 * the constructor through newInstance.
 */
package com.welrotra.recommendations.api.pages;

import com.welrotra.recommendations.api.BusinessApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageRepository_Factory implements Factory<PageRepository> {
  private final Provider<BusinessApi> businessApiProvider;

  public PageRepository_Factory(Provider<BusinessApi> businessApiProvider) {
    this.businessApiProvider = businessApiProvider;
  }

  @Override
  public PageRepository get() {
    // No instance is kept: each get() yields a fresh PageRepository around whatever BusinessApi
    // the provider returns at that moment.
    return newInstance(businessApiProvider.get());
  }

  public static PageRepository_Factory create(Provider<BusinessApi> businessApiProvider) {
    return new PageRepository_Factory(businessApiProvider);
  }

  public static PageRepository newInstance(BusinessApi businessApi) {
    return new PageRepository(businessApi);
  }
}
