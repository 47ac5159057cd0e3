/*
 * Builds NuxFlowHelper instances from a ContentStore and a ViralityNavigator. get() fetches both
 * from their providers and passes them to newInstance, so each call to get() constructs a new
 * helper.
 */
package com.welrotra.nux;

import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NuxFlowHelper_Factory implements Factory<NuxFlowHelper> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ViralityNavigator> viralityNavigatorProvider;

  public NuxFlowHelper_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.viralityNavigatorProvider = viralityNavigatorProvider;
  }

  @Override
  public NuxFlowHelper get() {
    return newInstance(contentStoreProvider.get(), viralityNavigatorProvider.get());
  }

  public static NuxFlowHelper_Factory create(Provider<ContentStore> contentStoreProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider) {
    return new NuxFlowHelper_Factory(contentStoreProvider, viralityNavigatorProvider);
  }

  // Lets code that already holds both values build a helper without going through providers.
  public static NuxFlowHelper newInstance(ContentStore contentStore,
      ViralityNavigator viralityNavigator) {
    return new NuxFlowHelper(contentStore, viralityNavigator);
  }
}
