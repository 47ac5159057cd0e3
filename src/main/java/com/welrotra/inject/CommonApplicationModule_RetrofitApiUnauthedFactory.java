/*
 * Builds a Retrofit from an OkHttpClient and a Moshi through the module's retrofitApiUnauthed
 * method. Both inputs come from providers that are read only inside get(), and the resulting
 * Retrofit has the same type as those from the sibling Retrofit factories.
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
public final class CommonApplicationModule_RetrofitApiUnauthedFactory implements Factory<Retrofit> {
  // The client source; whichever provider is passed to create decides which OkHttpClient this
  // Retrofit uses.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonApplicationModule_RetrofitApiUnauthedFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves both inputs again and asks the module for a new Retrofit.
    return retrofitApiUnauthed(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonApplicationModule_RetrofitApiUnauthedFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonApplicationModule_RetrofitApiUnauthedFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit retrofitApiUnauthed(OkHttpClient okHttpClient, Moshi moshi) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.retrofitApiUnauthed(okHttpClient, moshi));
  }
}
