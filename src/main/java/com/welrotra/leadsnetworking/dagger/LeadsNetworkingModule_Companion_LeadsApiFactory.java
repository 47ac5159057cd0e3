/*
 * Exposes the LeadsApi made by the companion of LeadsNetworkingModule as a Dagger factory. Each
 * get call resolves the Retrofit provider and delegates to the static leadsApi method, which
 * forwards to the module's method.
 */
package com.welrotra.leadsnetworking.dagger;

import com.welrotra.leadsnetworking.LeadsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeadsNetworkingModule_Companion_LeadsApiFactory implements Factory<LeadsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LeadsNetworkingModule_Companion_LeadsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadsApi get() {
    return leadsApi(retrofitProvider.get());
  }

  public static LeadsNetworkingModule_Companion_LeadsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LeadsNetworkingModule_Companion_LeadsApiFactory(retrofitProvider);
  }

  public static LeadsApi leadsApi(Retrofit retrofit) {
    // A null returned by the module method throws NullPointerException here, so a null never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(LeadsNetworkingModule.Companion.leadsApi(retrofit));
  }
}
