/*
 * Creates CommentItemController instances for Dagger injection from an app-configuration store and
 * a resource fetcher supplied by providers. get asks both providers for a value on every call and
 * passes them to newInstance; create wraps the providers into a factory, and newInstance builds a
 * controller directly from ready values. Whether repeated calls share instances depends only on
 * the providers.
 */
package com.welrotra.newsfeed.model.epoxy;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentItemController_Factory
    implements Factory<CommentItemController> {
  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public CommentItemController_Factory(Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  @Override
  public CommentItemController get() {
    // The store is fetched before the resource fetcher, matching the constructor's parameter
    // order.
    return newInstance(appConfigStoreProvider.get(), resourceFetcherProvider.get());
  }

  public static CommentItemController_Factory create(
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new CommentItemController_Factory(appConfigStoreProvider, resourceFetcherProvider);
  }

  public static CommentItemController newInstance(AppConfigurationStore appConfigStore,
      ResourceFetcher resourceFetcher) {
    return new CommentItemController(appConfigStore, resourceFetcher);
  }
}
