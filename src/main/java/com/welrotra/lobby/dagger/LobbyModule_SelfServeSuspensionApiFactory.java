/*
 * Dagger factory that resolves a Retrofit instance on each get() and passes it to
 * LobbyModule.selfServeSuspensionApi to obtain a SelfServeSuspensionApi, rejecting a null result.
 */
package com.welrotra.lobby.dagger;

import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyModule_SelfServeSuspensionApiFactory implements Factory<SelfServeSuspensionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LobbyModule_SelfServeSuspensionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfServeSuspensionApi get() {
    return selfServeSuspensionApi(retrofitProvider.get());
  }

  public static LobbyModule_SelfServeSuspensionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LobbyModule_SelfServeSuspensionApiFactory(retrofitProvider);
  }

  public static SelfServeSuspensionApi selfServeSuspensionApi(Retrofit retrofit) {
    // This static helper lets code with a Retrofit at hand get the API without a provider.
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(LobbyModule.INSTANCE.selfServeSuspensionApi(retrofit));
  }
}
