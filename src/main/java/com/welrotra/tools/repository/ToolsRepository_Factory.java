/*
 * Dagger factory that builds a ToolsRepository from a ToolsApi and an AuthStore. get asks both
 * providers for a value on each call and passes them to newInstance, so every call yields a new
 * repository. create wraps the two providers in a factory, and newInstance builds a repository
 * straight from ready values.
 */
package com.welrotra.tools.repository;

import com.welrotra.api.common.AuthStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsRepository_Factory implements Factory<ToolsRepository> {
  private final Provider<ToolsApi> apiProvider;

  private final Provider<AuthStore> authStoreProvider;

  public ToolsRepository_Factory(Provider<ToolsApi> apiProvider,
      Provider<AuthStore> authStoreProvider) {
    this.apiProvider = apiProvider;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public ToolsRepository get() {
    return newInstance(apiProvider.get(), authStoreProvider.get());
  }

  public static ToolsRepository_Factory create(Provider<ToolsApi> apiProvider,
      Provider<AuthStore> authStoreProvider) {
    return new ToolsRepository_Factory(apiProvider, authStoreProvider);
  }

  public static ToolsRepository newInstance(ToolsApi api, AuthStore authStore) {
    return new ToolsRepository(api, authStore);
  }
}
