/*
 * Supplies ViralityApi objects to Dagger: each get() takes a Retrofit from the provider and passes
 * it to ViralityModule.viralityApi. The static create and viralityApi methods let callers build
 * the factory, or get an API without a provider.
 */
package com.welrotra.virality.dagger;

import com.welrotra.virality.repository.ViralityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViralityModule_ViralityApiFactory implements Factory<ViralityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ViralityModule_ViralityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ViralityApi get() {
    return viralityApi(retrofitProvider.get());
  }

  public static ViralityModule_ViralityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViralityModule_ViralityApiFactory(retrofitProvider);
  }

  public static ViralityApi viralityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ViralityModule.viralityApi(retrofit));
  }
}
