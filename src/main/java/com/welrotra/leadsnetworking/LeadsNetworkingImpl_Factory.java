/*
 * Produces LeadsNetworkingImpl objects for Dagger. On each get call it pulls a LeadsApi from its
 * provider and hands it to the constructor through newInstance. create just stores the provider,
 * which defers any lookup until get.
 */
package com.welrotra.leadsnetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadsNetworkingImpl_Factory implements Factory<LeadsNetworkingImpl> {
  private final Provider<LeadsApi> leadsApiProvider;

  public LeadsNetworkingImpl_Factory(Provider<LeadsApi> leadsApiProvider) {
    this.leadsApiProvider = leadsApiProvider;
  }

  @Override
  public LeadsNetworkingImpl get() {
    return newInstance(leadsApiProvider.get());
  }

  public static LeadsNetworkingImpl_Factory create(Provider<LeadsApi> leadsApiProvider) {
    return new LeadsNetworkingImpl_Factory(leadsApiProvider);
  }

  public static LeadsNetworkingImpl newInstance(LeadsApi leadsApi) {
    return new LeadsNetworkingImpl(leadsApi);
  }
}
