/*
 * Builds LeadsRepository objects for Dagger. get fetches the LeadsNetworking held in apiProvider
 * and passes it to newInstance, which constructs a new repository on every call. create only wraps
 * the provider.
 */
package com.welrotra.leadsnetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadsRepository_Factory implements Factory<LeadsRepository> {
  private final Provider<LeadsNetworking> apiProvider;

  public LeadsRepository_Factory(Provider<LeadsNetworking> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeadsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LeadsRepository_Factory create(Provider<LeadsNetworking> apiProvider) {
    return new LeadsRepository_Factory(apiProvider);
  }

  public static LeadsRepository newInstance(LeadsNetworking api) {
    return new LeadsRepository(api);
  }
}
