/*
 * Supplies NuxApi by resolving a Retrofit instance from its provider and passing it to
 * RegistrationModule's nuxApi method. The result is null-checked.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.repository.NuxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationModule_NuxApiFactory implements Factory<NuxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationModule_NuxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NuxApi get() {
    // Retrofit is fetched from the provider on each get() call.
    return nuxApi(retrofitProvider.get());
  }

  public static RegistrationModule_NuxApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RegistrationModule_NuxApiFactory(retrofitProvider);
  }

  public static NuxApi nuxApi(Retrofit retrofit) {
    // A null from nuxApi throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.nuxApi(retrofit));
  }
}
