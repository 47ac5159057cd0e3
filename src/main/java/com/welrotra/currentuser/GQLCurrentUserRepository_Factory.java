/*
 * Supplies GQLCurrentUserRepository objects to Dagger by holding one provider per constructor
 * dependency and resolving all six when get is called. create wraps the providers into a factory,
 * while newInstance skips providers and passes ready objects straight to the repository
 * constructor in the same fixed order.
 */
package com.welrotra.currentuser;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserApi;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GQLCurrentUserRepository_Factory implements Factory<GQLCurrentUserRepository> {
  private final Provider<GQLCurrentUserApi> gqlCurrentUserApiProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<CurrentUserApi> currentUserApiProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependencies.
   */
  public GQLCurrentUserRepository_Factory(
      Provider<GQLCurrentUserApi> gqlCurrentUserApiProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<CurrentUserApi> currentUserApiProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Tracking> trackingProvider) {
    this.gqlCurrentUserApiProvider = gqlCurrentUserApiProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.currentUserApiProvider = currentUserApiProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public GQLCurrentUserRepository get() {
    // Each get call resolves the six providers left to right in constructor order and builds a new
    // repository; a provider that throws stops construction before the constructor runs.
    return newInstance(gqlCurrentUserApiProvider.get(), currentUserRepositoryProvider.get(), currentUserApiProvider.get(), appConfigRepositoryProvider.get(), contentStoreProvider.get(), trackingProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static GQLCurrentUserRepository_Factory create(
      Provider<GQLCurrentUserApi> gqlCurrentUserApiProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<CurrentUserApi> currentUserApiProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Tracking> trackingProvider) {
    return new GQLCurrentUserRepository_Factory(gqlCurrentUserApiProvider, currentUserRepositoryProvider, currentUserApiProvider, appConfigRepositoryProvider, contentStoreProvider, trackingProvider);
  }

  /**
   * Builds a repository from already resolved dependencies; get funnels through here, so any
   * change to the repository constructor needs matching edits in get, create, the constructor and
   * the field list.
   */
  public static GQLCurrentUserRepository newInstance(GQLCurrentUserApi gqlCurrentUserApi,
      CurrentUserRepository currentUserRepository, CurrentUserApi currentUserApi,
      AppConfigRepository appConfigRepository, ContentStore contentStore, Tracking tracking) {
    return new GQLCurrentUserRepository(gqlCurrentUserApi, currentUserRepository, currentUserApi, appConfigRepository, contentStore, tracking);
  }
}
