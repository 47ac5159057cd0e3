/*
 * Builds PrivacySettingRepository objects for Dagger from four providers: a content store, a
 * current-user repository, a privacy settings API and an Apollo client. The factory holds only the
 * providers, so what each one hands back, and whether it is shared, is decided where the providers
 * are made. create wraps the providers into a factory, get resolves them, and newInstance is the
 * one place that calls the repository constructor.
 */
package com.welrotra.settings.privacy.settings;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingRepository_Factory implements Factory<PrivacySettingRepository> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<PrivacySettingsApi> apiProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public PrivacySettingRepository_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider,
      Provider<PrivacySettingsApi> apiProvider, Provider<ApolloClient> apolloClientProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PrivacySettingRepository get() {
    // Each call reads every provider once, in constructor order, and always returns a newly
    // constructed repository, so any reuse of one repository must happen outside this method.
    return newInstance(contentStoreProvider.get(), currentUserRepositoryProvider.get(), apiProvider.get(), apolloClientProvider.get());
  }

  public static PrivacySettingRepository_Factory create(
      Provider<ContentStore> contentStoreProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider,
      Provider<PrivacySettingsApi> apiProvider, Provider<ApolloClient> apolloClientProvider) {
    return new PrivacySettingRepository_Factory(contentStoreProvider, currentUserRepositoryProvider, apiProvider, apolloClientProvider);
  }

  /**
   * Takes ready dependencies instead of providers, in the same order as the constructor, so a
   * repository can be built without a factory object.
   */
  public static PrivacySettingRepository newInstance(ContentStore contentStore,
      GQLCurrentUserRepository currentUserRepository, PrivacySettingsApi api,
      ApolloClient apolloClient) {
    return new PrivacySettingRepository(contentStore, currentUserRepository, api, apolloClient);
  }
}
