/*
 * Supplies the DeleteAdvertisingIdApi by passing a Retrofit taken from its provider to
 * CommonApplicationModule.adIdDeleteApi on each get(). Nothing is cached between calls.
 */
package com.welrotra.inject;

import com.welrotra.advertisingId.DeleteAdvertisingIdApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AdIdDeleteApiFactory implements Factory<DeleteAdvertisingIdApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_AdIdDeleteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteAdvertisingIdApi get() {
    return adIdDeleteApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_AdIdDeleteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_AdIdDeleteApiFactory(retrofitProvider);
  }

  public static DeleteAdvertisingIdApi adIdDeleteApi(Retrofit retrofit) {
    // A null API from the module method fails right here with a NullPointerException rather than
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.adIdDeleteApi(retrofit));
  }
}
