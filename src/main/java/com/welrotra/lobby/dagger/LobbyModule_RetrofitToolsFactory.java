/*
 * Dagger factory for the Retrofit instance built by LobbyModule.retrofitTools from an OkHttpClient
 * and a Moshi instance. Both providers are resolved on every get(), so whether the client and
 * Moshi are reused depends on how those providers are scoped.
 */
package com.welrotra.lobby.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyModule_RetrofitToolsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public LobbyModule_RetrofitToolsFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is resolved before Moshi, matching the order of the module method's
    // parameters.
    return retrofitTools(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static LobbyModule_RetrofitToolsFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new LobbyModule_RetrofitToolsFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit retrofitTools(OkHttpClient okHttpClient, Moshi moshi) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LobbyModule.INSTANCE.retrofitTools(okHttpClient, moshi));
  }
}
