/*
 * Dagger factory that turns the app's Retrofit instance into the AdsWelrotraApi through
 * AdsModule.INSTANCE, throwing NullPointerException on a null result.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.data.AdsWelrotraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdsModule_AdsWelrotraApiFactory implements Factory<AdsWelrotraApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AdsModule_AdsWelrotraApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsWelrotraApi get() {
    // Retrofit is taken from its provider on each get(), so this factory uses whatever instance
    // that provider supplies at the time.
    return adsWelrotraApi(retrofitProvider.get());
  }

  public static AdsModule_AdsWelrotraApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdsModule_AdsWelrotraApiFactory(retrofitProvider);
  }

  public static AdsWelrotraApi adsWelrotraApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.adsWelrotraApi(retrofit));
  }
}
