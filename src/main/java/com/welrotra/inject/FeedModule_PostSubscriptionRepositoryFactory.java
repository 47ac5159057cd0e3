/*
 * Builds PostSubscriptionRepository on top of PostSubscriptionRepoApi: get resolves the API
 * provider and passes the API to FeedModule.INSTANCE.postSubscriptionRepository.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.welrotra.inject;

import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.newsfeed.PostSubscriptionRepoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_PostSubscriptionRepositoryFactory implements Factory<PostSubscriptionRepository> {
  // This is the same type that FeedModule_PostSubscriptionRepoApiFactory yields, so the two can be
  // chained: Retrofit to API to repository.
  private final Provider<PostSubscriptionRepoApi> postSubscriptionRepoApiProvider;

  public FeedModule_PostSubscriptionRepositoryFactory(Provider<PostSubscriptionRepoApi> postSubscriptionRepoApiProvider) {
    this.postSubscriptionRepoApiProvider = postSubscriptionRepoApiProvider;
  }

  @Override
  public PostSubscriptionRepository get() {
    return postSubscriptionRepository(postSubscriptionRepoApiProvider.get());
  }

  public static FeedModule_PostSubscriptionRepositoryFactory create(Provider<PostSubscriptionRepoApi> postSubscriptionRepoApiProvider) {
    return new FeedModule_PostSubscriptionRepositoryFactory(postSubscriptionRepoApiProvider);
  }

  // A static path that takes the API directly, skipping the provider lookup but keeping the null
  // check.
  public static PostSubscriptionRepository postSubscriptionRepository(PostSubscriptionRepoApi postSubscriptionRepoApi) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.postSubscriptionRepository(postSubscriptionRepoApi));
  }
}
