/*
 * Sets a NeighborDirectoryFragment's inherited androidInjector and bus, then its own
 * ProfileNavigator and ContentStore. injectMembers calls get() once on each stored provider and
 * passes each result to a setter. The DaggerFragment and WelrotraMvRxFragment setters run before
 * this class's two static ones.
 */
package com.welrotra.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NeighborDirectoryFragment_MembersInjector implements MembersInjector<NeighborDirectoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public NeighborDirectoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector type.
   */
  public static MembersInjector<NeighborDirectoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new NeighborDirectoryFragment_MembersInjector(androidInjectorProvider, busProvider, profileNavigatorProvider, contentStoreProvider);
  }

  @Override
  public void injectMembers(NeighborDirectoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This fragment's bus goes through WelrotraMvRxFragment's injector, unlike
    // MapUserListFragment, which uses BaseFragment's.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Own fields are set in the order profileNavigator then contentStore, and neither setter reads
    // the other field.
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
  }

  /**
   * A single field write with no check; it is public and static so other injection code can set
   * this one field alone.
   */
  public static void injectProfileNavigator(NeighborDirectoryFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectContentStore(NeighborDirectoryFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }
}
