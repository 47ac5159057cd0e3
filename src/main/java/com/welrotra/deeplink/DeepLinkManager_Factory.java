/*
 * Builds a DeepLinkManager from a ContentStore, a Context and a UrlRouter. The router is wrapped
 * so that it is resolved only on first use, while the other two are fetched immediately on every
 * get.
 */
package com.welrotra.deeplink;

import android.content.Context;

import com.welrotra.store.ContentStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  public DeepLinkManager_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<Context> contextProvider, Provider<UrlRouter> urlRouterProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.contextProvider = contextProvider;
    this.urlRouterProvider = urlRouterProvider;
  }

  @Override
  public DeepLinkManager get() {
    // DoubleCheck.lazy wraps the router Provider in a Lazy that calls it only when DeepLinkManager
    // first asks for the router, and then returns that same router. Each get still builds a new
    // DeepLinkManager with its own Lazy.
    return newInstance(contentStoreProvider.get(), contextProvider.get(), DoubleCheck.lazy(urlRouterProvider));
  }

  public static DeepLinkManager_Factory create(Provider<ContentStore> contentStoreProvider,
      Provider<Context> contextProvider, Provider<UrlRouter> urlRouterProvider) {
    return new DeepLinkManager_Factory(contentStoreProvider, contextProvider, urlRouterProvider);
  }

  /**
   * Lets callers that already hold resolved values, including a ready Lazy, build a manager
   * without going through Providers.
   */
  public static DeepLinkManager newInstance(ContentStore contentStore, Context context,
      Lazy<UrlRouter> urlRouter) {
    return new DeepLinkManager(contentStore, context, urlRouter);
  }
}
