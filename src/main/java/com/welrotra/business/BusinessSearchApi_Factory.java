/*
 * Supplies a BusinessSearchApi for Dagger on top of a BusinessGraphQLApi. get asks the stored
 * provider for the GraphQL api and hands it to newInstance, so each call constructs a new search
 * api over whatever instance that provider returns.
 */
package com.welrotra.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchApi_Factory implements Factory<BusinessSearchApi> {
  private final Provider<BusinessGraphQLApi> businessGraphQLApiProvider;

  public BusinessSearchApi_Factory(Provider<BusinessGraphQLApi> businessGraphQLApiProvider) {
    this.businessGraphQLApiProvider = businessGraphQLApiProvider;
  }

  @Override
  public BusinessSearchApi get() {
    return newInstance(businessGraphQLApiProvider.get());
  }

  public static BusinessSearchApi_Factory create(
      Provider<BusinessGraphQLApi> businessGraphQLApiProvider) {
    return new BusinessSearchApi_Factory(businessGraphQLApiProvider);
  }

  public static BusinessSearchApi newInstance(BusinessGraphQLApi businessGraphQLApi) {
    return new BusinessSearchApi(businessGraphQLApi);
  }
}
