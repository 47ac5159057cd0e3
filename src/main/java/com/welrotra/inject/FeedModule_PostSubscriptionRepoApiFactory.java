/*
 * Supplies PostSubscriptionRepoApi from Retrofit: get resolves the Retrofit provider and calls
 * FeedModule.INSTANCE.postSubscriptionRepoApi. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if that call returns null.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.PostSubscriptionRepoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_PostSubscriptionRepoApiFactory implements Factory<PostSubscriptionRepoApi> {
  // The provider is kept unresolved until get, so building this factory does not request a
  // Retrofit instance.
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_PostSubscriptionRepoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostSubscriptionRepoApi get() {
    return postSubscriptionRepoApi(retrofitProvider.get());
  }

  public static FeedModule_PostSubscriptionRepoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_PostSubscriptionRepoApiFactory(retrofitProvider);
  }

  // Can be called directly when a Retrofit is already available; it makes the same module call and
  // null check as get.
  public static PostSubscriptionRepoApi postSubscriptionRepoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.postSubscriptionRepoApi(retrofit));
  }
}
