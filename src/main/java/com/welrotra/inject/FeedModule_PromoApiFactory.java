/*
 * Produces PromoApi: get resolves Retrofit from its provider and calls
 * FeedModule.INSTANCE.promoApi, and Preconditions.checkNotNullFromProvides turns a null return
 * into a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.promos.repository.PromoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_PromoApiFactory implements Factory<PromoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_PromoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Every call looks up Retrofit again and re-invokes the module method; nothing is stored between
  // calls.
  @Override
  public PromoApi get() {
    return promoApi(retrofitProvider.get());
  }

  public static FeedModule_PromoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_PromoApiFactory(retrofitProvider);
  }

  public static PromoApi promoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.promoApi(retrofit));
  }
}
