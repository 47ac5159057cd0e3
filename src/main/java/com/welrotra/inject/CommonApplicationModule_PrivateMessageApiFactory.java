/*
 * Builds a PrivateMessageApi for injection by pulling a Retrofit from the held provider and
 * handing it to the module's privateMessageApi method. The static privateMessageApi helper can
 * also be called directly with a Retrofit already in hand, which skips the provider entirely.
 */
package com.welrotra.inject;

import com.welrotra.chat.api.PrivateMessageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_PrivateMessageApiFactory implements Factory<PrivateMessageApi> {
  // Holds the source of the Retrofit, which is queried only when get() runs and never at
  // construction.
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_PrivateMessageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivateMessageApi get() {
    return privateMessageApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_PrivateMessageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_PrivateMessageApiFactory(retrofitProvider);
  }

  public static PrivateMessageApi privateMessageApi(Retrofit retrofit) {
    // A null return from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.privateMessageApi(retrofit));
  }
}
