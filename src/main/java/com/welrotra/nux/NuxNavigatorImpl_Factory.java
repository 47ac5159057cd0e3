/*
 * Dagger factory that builds NuxNavigatorImpl from a content store and a foreground activity
 * utility, both supplied by providers.
 */
package com.welrotra.nux;

import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxNavigatorImpl_Factory implements Factory<NuxNavigatorImpl> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  public NuxNavigatorImpl_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<ForegroundActivityUtil> foregroundActivityUtilProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.foregroundActivityUtilProvider = foregroundActivityUtilProvider;
  }

  @Override
  public NuxNavigatorImpl get() {
    // Nothing is cached: each get() pulls both providers and constructs a new NuxNavigatorImpl, so
    // any single-instance behavior has to come from the surrounding component.
    return newInstance(contentStoreProvider.get(), foregroundActivityUtilProvider.get());
  }

  public static NuxNavigatorImpl_Factory create(Provider<ContentStore> contentStoreProvider,
      Provider<ForegroundActivityUtil> foregroundActivityUtilProvider) {
    return new NuxNavigatorImpl_Factory(contentStoreProvider, foregroundActivityUtilProvider);
  }

  /**
   * Builds the object directly from ready values without going through the providers. get()
   * delegates here, so both paths construct it the same way.
   */
  public static NuxNavigatorImpl newInstance(ContentStore contentStore,
      ForegroundActivityUtil foregroundActivityUtil) {
    return new NuxNavigatorImpl(contentStore, foregroundActivityUtil);
  }
}
