/*
 * Builds CompositionRepository objects from six providers. get() asks every provider for a value
 * and hands all six to newInstance, which calls the repository constructor. The static create
 * method is an alternative to calling the factory constructor directly.
 */
package com.welrotra.composition.model;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.media.MediaManager;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.post.PostApi;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositionRepository_Factory implements Factory<CompositionRepository> {
  private final Provider<PostApi> postApiProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FeedGraphQLClient> feedGraphQLClientProvider;

  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public CompositionRepository_Factory(Provider<PostApi> postApiProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedGraphQLClient> feedGraphQLClientProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider) {
    this.postApiProvider = postApiProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.feedGraphQLClientProvider = feedGraphQLClientProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
  }

  /**
   * No result is cached here. Every call to get() asks all six providers again and builds a new
   * repository, so any reuse has to come from how this factory is bound or wrapped.
   */
  @Override
  public CompositionRepository get() {
    return newInstance(postApiProvider.get(), mediaManagerProvider.get(), contentStoreProvider.get(), appConfigurationStoreProvider.get(), feedGraphQLClientProvider.get(), gqlCurrentUserRepositoryProvider.get());
  }

  public static CompositionRepository_Factory create(Provider<PostApi> postApiProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedGraphQLClient> feedGraphQLClientProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider) {
    return new CompositionRepository_Factory(postApiProvider, mediaManagerProvider, contentStoreProvider, appConfigurationStoreProvider, feedGraphQLClientProvider, gqlCurrentUserRepositoryProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies and bypass the providers entirely. The six
   * parameter types all differ, so passing them in the wrong order fails to compile rather than
   * mixing up the repository's dependencies.
   */
  public static CompositionRepository newInstance(PostApi postApi, MediaManager mediaManager,
      ContentStore contentStore, AppConfigurationStore appConfigurationStore,
      FeedGraphQLClient feedGraphQLClient, GQLCurrentUserRepository gqlCurrentUserRepository) {
    return new CompositionRepository(postApi, mediaManager, contentStore, appConfigurationStore, feedGraphQLClient, gqlCurrentUserRepository);
  }
}
