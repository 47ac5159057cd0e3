/*
 * Supplies CrimeAndSafetyApi to Dagger: get takes a Retrofit from the injected provider and passes
 * it to the static crimeAndSafetyApi method, which asks CompositionModule.INSTANCE to build the
 * API and throws NullPointerException if that returns null.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.api.CrimeAndSafetyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CompositionModule_CrimeAndSafetyApiFactory implements Factory<CrimeAndSafetyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CompositionModule_CrimeAndSafetyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrimeAndSafetyApi get() {
    // Looks up Retrofit and calls the module again on every get; nothing is cached here.
    return crimeAndSafetyApi(retrofitProvider.get());
  }

  public static CompositionModule_CrimeAndSafetyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CompositionModule_CrimeAndSafetyApiFactory(retrofitProvider);
  }

  public static CrimeAndSafetyApi crimeAndSafetyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CompositionModule.INSTANCE.crimeAndSafetyApi(retrofit));
  }
}
