/*
 * Supplies SponsoredPostsApi by passing the Retrofit from its provider to
 * FeedModule.INSTANCE.sponsoredPostsApi. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.welrotra.inject;

import com.welrotra.sponsoredPosts.repository.SponsoredPostsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_SponsoredPostsApiFactory implements Factory<SponsoredPostsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_SponsoredPostsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // The result type is exactly what FeedModule_SponsoredPostsRepositoryFactory consumes, so the
  // two factories can be chained.
  @Override
  public SponsoredPostsApi get() {
    return sponsoredPostsApi(retrofitProvider.get());
  }

  public static FeedModule_SponsoredPostsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_SponsoredPostsApiFactory(retrofitProvider);
  }

  public static SponsoredPostsApi sponsoredPostsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.sponsoredPostsApi(retrofit));
  }
}
