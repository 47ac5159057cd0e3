/*
 * Dagger factory that asks LobbyModule for a ResetPasswordApi, built from the Retrofit instance
 * resolved through the injected provider on each get().
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.resetpassword.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyModule_ResetPasswordApiFactory implements Factory<ResetPasswordApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LobbyModule_ResetPasswordApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordApi get() {
    return resetPasswordApi(retrofitProvider.get());
  }

  public static LobbyModule_ResetPasswordApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LobbyModule_ResetPasswordApiFactory(retrofitProvider);
  }

  public static ResetPasswordApi resetPasswordApi(Retrofit retrofit) {
    // The module decides how the API is derived from the Retrofit instance. A null return throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LobbyModule.INSTANCE.resetPasswordApi(retrofit));
  }
}
