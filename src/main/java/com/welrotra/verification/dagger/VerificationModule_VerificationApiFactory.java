/*
 * Produces a VerificationApi by passing the Retrofit instance from its provider to
 * VerificationModule.verificationApi.
 */
package com.welrotra.verification.dagger;

import com.welrotra.verification.repository.VerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationModule_VerificationApiFactory implements Factory<VerificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VerificationModule_VerificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationApi get() {
    // No caching: every get call fetches Retrofit and calls the module method again.
    return verificationApi(retrofitProvider.get());
  }

  public static VerificationModule_VerificationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new VerificationModule_VerificationApiFactory(retrofitProvider);
  }

  public static VerificationApi verificationApi(Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(com.welrotra.verification.dagger.VerificationModule.verificationApi(retrofit));
  }
}
