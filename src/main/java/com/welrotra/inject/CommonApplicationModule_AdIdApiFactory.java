/*
 * Creates an AdvertisingIdApi from the shared Retrofit via CommonApplicationModule.adIdApi. Each
 * get() resolves the Retrofit again and asks the module anew.
 */
package com.welrotra.inject;

import com.welrotra.advertisingId.AdvertisingIdApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AdIdApiFactory implements Factory<AdvertisingIdApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_AdIdApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertisingIdApi get() {
    return adIdApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_AdIdApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_AdIdApiFactory(retrofitProvider);
  }

  public static AdvertisingIdApi adIdApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.adIdApi(retrofit));
  }
}
