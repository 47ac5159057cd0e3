/*
 * Sets the injected fields of a NearbyNeighborhoodMapFragment from four Dagger providers.
 * injectMembers takes one value from each provider and assigns them from the top of the class
 * chain down: first the Android injector through DaggerFragment's injector, then the bus through
 * BaseFragment's injector, then the fragment's own contentStore and repository fields. The static
 * per-field methods let another injector set a single field without building this class.
 */
package com.welrotra.settings.nearbyhoods;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is resolved only inside injectMembers, so building this injector never creates a
 * dependency.
 */
public final class NearbyNeighborhoodMapFragment_MembersInjector implements MembersInjector<NearbyNeighborhoodMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<NeighborhoodMapRepository> repositoryProvider;

  public NearbyNeighborhoodMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NearbyNeighborhoodMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider) {
    return new NearbyNeighborhoodMapFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NearbyNeighborhoodMapFragment instance) {
    // Superclass fields are set before the subclass fields, so the fragment's own fields are
    // written last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Provider.get runs again on every injectMembers call, so each injected fragment gets whatever
    // its provider hands out at that moment.
    injectContentStore(instance, contentStoreProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null argument leaves contentStore null.
   */
  public static void injectContentStore(NearbyNeighborhoodMapFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * Same direct assignment for the repository; calling it again overwrites the earlier value.
   */
  public static void injectRepository(NearbyNeighborhoodMapFragment instance,
      NeighborhoodMapRepository repository) {
    instance.repository = repository;
  }
}
