/*
 * Gives Dagger MessageComposerViewModel.Factory instances from two providers, the geotag location
 * cache and the launch control store. get() resolves both and delegates to the static newInstance.
 * create builds this provider wrapper for callers that have only providers.
 */
package com.welrotra.composition.viewmodel;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.geotagging.GeoTagPickerLocationCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageComposerViewModel_Factory_Factory implements Factory<MessageComposerViewModel.Factory> {
  private final Provider<GeoTagPickerLocationCache> geoTagCacheProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public MessageComposerViewModel_Factory_Factory(
      Provider<GeoTagPickerLocationCache> geoTagCacheProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.geoTagCacheProvider = geoTagCacheProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  @Override
  public MessageComposerViewModel.Factory get() {
    // Resolves both providers on every call, so each call returns a new Factory.
    return newInstance(geoTagCacheProvider.get(), launchControlStoreProvider.get());
  }

  public static MessageComposerViewModel_Factory_Factory create(
      Provider<GeoTagPickerLocationCache> geoTagCacheProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new MessageComposerViewModel_Factory_Factory(geoTagCacheProvider, launchControlStoreProvider);
  }

  public static MessageComposerViewModel.Factory newInstance(GeoTagPickerLocationCache geoTagCache,
      LaunchControlStore launchControlStore) {
    return new MessageComposerViewModel.Factory(geoTagCache, launchControlStore);
  }
}
