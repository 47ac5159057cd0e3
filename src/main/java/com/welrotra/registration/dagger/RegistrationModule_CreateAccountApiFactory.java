/*
 * Supplies CreateAccountApi by taking a Retrofit instance from its provider and passing it to
 * RegistrationModule's createAccountApi method. The result is null-checked.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.repository.CreateAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationModule_CreateAccountApiFactory implements Factory<CreateAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationModule_CreateAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateAccountApi get() {
    // The Retrofit provider is consulted on each call, not once at construction.
    return createAccountApi(retrofitProvider.get());
  }

  public static RegistrationModule_CreateAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationModule_CreateAccountApiFactory(retrofitProvider);
  }

  public static CreateAccountApi createAccountApi(Retrofit retrofit) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.createAccountApi(retrofit));
  }
}
