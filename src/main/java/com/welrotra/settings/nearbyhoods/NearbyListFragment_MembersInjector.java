/*
 * Fills the four injectable fields of a NearbyListFragment from Providers stored at construction.
 * injectMembers sets the android injector and the bus through the DaggerFragment and BaseFragment
 * injectors, then sets contentStore and repository directly. The fragment reads contentStore in
 * onActivityCreated to build its header and list, so injection has to happen before that callback.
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

public final class NearbyListFragment_MembersInjector implements MembersInjector<NearbyListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * Source of the ContentStore that the fragment queries for the current user session and
   * neighborhood stubs.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<NeighborhoodMapRepository> repositoryProvider;

  public NearbyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NearbyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider) {
    return new NearbyListFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NearbyListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus goes through the BaseFragment injector, unlike the settings fragments, which use the
    // WelrotraMvRxFragment one.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the protected field directly; if the provider returns null, the fragment's header and
   * list updates fail when they dereference contentStore.
   */
  public static void injectContentStore(NearbyListFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * The repository stored here is passed to the NearbyNeighborhoodAdapter when the fragment first
   * builds its adapter.
   */
  public static void injectRepository(NearbyListFragment instance,
      NeighborhoodMapRepository repository) {
    instance.repository = repository;
  }
}
