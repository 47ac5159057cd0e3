/*
 * Dagger factory that produces a SignOutApi by passing the Retrofit resolved on each get() to
 * LobbyModule.signOutApi.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.signout.SignOutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyModule_SignOutApiFactory implements Factory<SignOutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LobbyModule_SignOutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutApi get() {
    // No caching happens here, so every call reaches the module again.
    return signOutApi(retrofitProvider.get());
  }

  public static LobbyModule_SignOutApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LobbyModule_SignOutApiFactory(retrofitProvider);
  }

  public static SignOutApi signOutApi(Retrofit retrofit) {
    // Preconditions converts a null module result into a NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNullFromProvides(LobbyModule.INSTANCE.signOutApi(retrofit));
  }
}
