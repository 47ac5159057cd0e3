/*
 * Produces ModerationNodeApi: get takes Retrofit from the stored provider and calls
 * FeedModule.INSTANCE.moderationNodeApi with it. A null result is rejected by
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.moderation.api.ModerationNodeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_ModerationNodeApiFactory implements Factory<ModerationNodeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_ModerationNodeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModerationNodeApi get() {
    return moderationNodeApi(retrofitProvider.get());
  }

  // The static counterpart of the constructor; it only wraps the provider and does not resolve it.
  public static FeedModule_ModerationNodeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_ModerationNodeApiFactory(retrofitProvider);
  }

  public static ModerationNodeApi moderationNodeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.moderationNodeApi(retrofit));
  }
}
