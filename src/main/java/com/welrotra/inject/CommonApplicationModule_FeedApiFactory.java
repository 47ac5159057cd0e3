/*
 * Supplies a FeedApi on demand by pulling a Retrofit from its provider and passing it to the
 * shared module's feedApi method, with a null check on the result.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.api.FeedApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_FeedApiFactory implements Factory<FeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_FeedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApi get() {
    return feedApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_FeedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_FeedApiFactory(retrofitProvider);
  }

  public static FeedApi feedApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null FeedApi.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.feedApi(retrofit));
  }
}
