/*
 * Creates a Retrofit through the module's retrofitExternal method, feeding it an OkHttpClient and
 * a Moshi that are resolved lazily inside get(). The static retrofitExternal helper lets callers
 * skip the providers and pass both objects directly, with the same null check applied.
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
public final class CommonApplicationModule_RetrofitExternalFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonApplicationModule_RetrofitExternalFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client and then the Moshi, in that order, on every call.
    return retrofitExternal(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonApplicationModule_RetrofitExternalFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonApplicationModule_RetrofitExternalFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit retrofitExternal(OkHttpClient okHttpClient, Moshi moshi) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.retrofitExternal(okHttpClient, moshi));
  }
}
