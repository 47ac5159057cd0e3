/*
 * Builds UserProfileRepository objects from a user profile API, a recommendations API and a
 * content store. get asks each of the three providers for one value and newInstance passes them to
 * the repository constructor, so each get returns a new repository.
 * RecommendationsViewModelFactory_Factory consumes this same repository type.
 */
package com.welrotra.profile.repository;

import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  /**
   * UserProfileApi needs no import because it sits in this same package.
   */
  private final Provider<UserProfileApi> userProfileApiProvider;

  private final Provider<RecommendationsApi> recommendationsApiProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public UserProfileRepository_Factory(Provider<UserProfileApi> userProfileApiProvider,
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.userProfileApiProvider = userProfileApiProvider;
    this.recommendationsApiProvider = recommendationsApiProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public UserProfileRepository get() {
    // The provider calls run left to right, so a provider that builds its value lazily is
    // triggered in the order profile API, recommendations API, content store.
    return newInstance(userProfileApiProvider.get(), recommendationsApiProvider.get(), contentStoreProvider.get());
  }

  public static UserProfileRepository_Factory create(
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new UserProfileRepository_Factory(userProfileApiProvider, recommendationsApiProvider, contentStoreProvider);
  }

  /**
   * Builds a repository straight from the three dependencies when no providers are involved.
   */
  public static UserProfileRepository newInstance(UserProfileApi userProfileApi,
      RecommendationsApi recommendationsApi, ContentStore contentStore) {
    return new UserProfileRepository(userProfileApi, recommendationsApi, contentStore);
  }
}
