/*
 * Produces a Retrofit from the module's retrofitS3 method, using an OkHttpClient and a Moshi taken
 * from providers when get() runs. The class stores no built Retrofit, so each request for one goes
 * back to the module.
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
public final class CommonApplicationModule_RetrofitS3Factory implements Factory<Retrofit> {
  // Which OkHttpClient backs this Retrofit depends entirely on the provider given to create.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonApplicationModule_RetrofitS3Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client provider runs before the Moshi
    // provider.
    return retrofitS3(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonApplicationModule_RetrofitS3Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonApplicationModule_RetrofitS3Factory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit retrofitS3(OkHttpClient okHttpClient, Moshi moshi) {
    // A null result from retrofitS3 causes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.retrofitS3(okHttpClient, moshi));
  }
}
