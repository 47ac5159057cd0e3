/*
 * Builds a TaggingApi for Dagger from two sources: a BusinessApi from the recommendations package
 * and a BusinessGraphQLApi. create stores both providers without reading them. get reads them in
 * that order and passes the values to newInstance, which calls the constructor, so each get call
 * returns a new TaggingApi.
 */
package com.welrotra.business;

import com.welrotra.recommendations.api.BusinessApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaggingApi_Factory implements Factory<TaggingApi> {
  private final Provider<BusinessApi> businessApiProvider;

  private final Provider<BusinessGraphQLApi> businessGraphQLApiProvider;

  public TaggingApi_Factory(Provider<BusinessApi> businessApiProvider,
      Provider<BusinessGraphQLApi> businessGraphQLApiProvider) {
    this.businessApiProvider = businessApiProvider;
    this.businessGraphQLApiProvider = businessGraphQLApiProvider;
  }

  @Override
  public TaggingApi get() {
    return newInstance(businessApiProvider.get(), businessGraphQLApiProvider.get());
  }

  public static TaggingApi_Factory create(Provider<BusinessApi> businessApiProvider,
      Provider<BusinessGraphQLApi> businessGraphQLApiProvider) {
    return new TaggingApi_Factory(businessApiProvider, businessGraphQLApiProvider);
  }

  public static TaggingApi newInstance(BusinessApi businessApi,
      BusinessGraphQLApi businessGraphQLApi) {
    return new TaggingApi(businessApi, businessGraphQLApi);
  }
}
