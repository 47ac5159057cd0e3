/*
 * Fills a NeighborsFragment's injected fields from three Dagger providers: the Android injector,
 * the event bus and the content store. A caller builds the injector through create or the
 * constructor, which only keeps the providers, and then calls injectMembers on each fragment. The
 * providers are asked for values at that point, not when the injector is built.
 */
package com.welrotra.fragment;

import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NeighborsFragment_MembersInjector implements MembersInjector<NeighborsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public NeighborsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  public static MembersInjector<NeighborsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new NeighborsFragment_MembersInjector(
        androidInjectorProvider, busProvider, contentStoreProvider);
  }

  @Override
  public void injectMembers(NeighborsFragment instance) {
    // Superclass fields are set first, the Android injector and then the bus, before this
    // fragment's own content store.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay visible to this package.
   */
  public static void injectContentStore(NeighborsFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }
}
