/*
 * Builds SponsoredPostsRepository from a SponsoredPostsApi: get resolves the API provider and
 * passes the API to FeedModule.INSTANCE.sponsoredPostsRepository.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package com.welrotra.inject;

import com.welrotra.sponsoredPosts.repository.SponsoredPostsApi;
import com.welrotra.sponsoredPosts.repository.SponsoredPostsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_SponsoredPostsRepositoryFactory implements Factory<SponsoredPostsRepository> {
  // This is the same type that FeedModule_SponsoredPostsApiFactory produces, so a chain from
  // Retrofit to API to repository is possible.
  private final Provider<SponsoredPostsApi> sponsoredPostsApiProvider;

  public FeedModule_SponsoredPostsRepositoryFactory(Provider<SponsoredPostsApi> sponsoredPostsApiProvider) {
    this.sponsoredPostsApiProvider = sponsoredPostsApiProvider;
  }

  // The API is fetched on each call, so the repository gets whatever instance the provider hands
  // out at that moment.
  @Override
  public SponsoredPostsRepository get() {
    return sponsoredPostsRepository(sponsoredPostsApiProvider.get());
  }

  public static FeedModule_SponsoredPostsRepositoryFactory create(Provider<SponsoredPostsApi> sponsoredPostsApiProvider) {
    return new FeedModule_SponsoredPostsRepositoryFactory(sponsoredPostsApiProvider);
  }

  public static SponsoredPostsRepository sponsoredPostsRepository(SponsoredPostsApi sponsoredPostsApi) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.sponsoredPostsRepository(sponsoredPostsApi));
  }
}
