/*
 * Supplies a TopicViewModelFactory by passing the RecommendationsApi from its provider to
 * SearchModule.topicViewModelFactory. No result is cached here: every get repeats the provider
 * lookup and the module call.
 */
package com.welrotra.search.dagger;

import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.search.viewmodel.TopicViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_TopicViewModelFactoryFactory implements Factory<TopicViewModelFactory> {
  private final Provider<RecommendationsApi> apiProvider;

  public SearchModule_TopicViewModelFactoryFactory(Provider<RecommendationsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TopicViewModelFactory get() {
    // The provider is asked anew on each call, so a scoped or unscoped API provider decides
    // whether instances are shared.
    return topicViewModelFactory(apiProvider.get());
  }

  public static SearchModule_TopicViewModelFactoryFactory create(
      Provider<RecommendationsApi> apiProvider) {
    return new SearchModule_TopicViewModelFactoryFactory(apiProvider);
  }

  public static TopicViewModelFactory topicViewModelFactory(RecommendationsApi api) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.topicViewModelFactory(api));
  }
}
