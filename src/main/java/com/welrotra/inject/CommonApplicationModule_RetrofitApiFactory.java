/*
 * Produces a Retrofit by combining an OkHttpClient and a Moshi, both resolved on each get() call,
 * through the module's retrofitApi method. Several factories in this package share this exact
 * shape and differ only in the module method they call, so any difference between the resulting
 * Retrofit instances comes from the module.
 */
package com.welrotra.inject;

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
public final class CommonApplicationModule_RetrofitApiFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonApplicationModule_RetrofitApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the Moshi provider because arguments are evaluated left
    // to right.
    return retrofitApi(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonApplicationModule_RetrofitApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonApplicationModule_RetrofitApiFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit retrofitApi(OkHttpClient okHttpClient, Moshi moshi) {
    // A null Retrofit from the module fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.retrofitApi(okHttpClient, moshi));
  }
}
