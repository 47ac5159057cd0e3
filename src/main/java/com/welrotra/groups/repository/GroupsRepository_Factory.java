/*
 * Builds GroupsRepository instances from five providers: the constructor stores them, get() pulls
 * one value from each and passes them to newInstance, which calls the repository constructor
 * directly. This factory caches nothing, so each get() call constructs a new repository.
 */
package com.welrotra.groups.repository;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.groups.GroupsTracking;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsRepository_Factory implements Factory<GroupsRepository> {
  // The five provider fields are set once in the constructor and then only read. Their order
  // matches the repository constructor's parameters.
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<GroupsApi> apiProvider;

  private final Provider<GroupsTracking> trackingProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public GroupsRepository_Factory(Provider<ApolloClient> apolloClientProvider, Provider<GroupsApi> apiProvider, Provider<GroupsTracking> trackingProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<ContentStore> contentStoreProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.apiProvider = apiProvider;
    this.trackingProvider = trackingProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public GroupsRepository get() {
    // The providers are queried left to right, Apollo client first, so any work they do on
    // resolution runs in that order on every call.
    return newInstance(apolloClientProvider.get(), apiProvider.get(), trackingProvider.get(), preferenceStoreProvider.get(), contentStoreProvider.get());
  }

  public static GroupsRepository_Factory create(Provider<ApolloClient> apolloClientProvider, Provider<GroupsApi> apiProvider, Provider<GroupsTracking> trackingProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<ContentStore> contentStoreProvider) {
    return new GroupsRepository_Factory(apolloClientProvider, apiProvider, trackingProvider, preferenceStoreProvider, contentStoreProvider);
  }

  // Takes already-resolved dependencies, so code holding concrete instances can skip the
  // providers. Its argument order must match the GroupsRepository constructor.
  public static GroupsRepository newInstance(ApolloClient apolloClient, GroupsApi api, GroupsTracking tracking, PreferenceStore preferenceStore, ContentStore contentStore) {
    return new GroupsRepository(apolloClient, api, tracking, preferenceStore, contentStore);
  }
}
