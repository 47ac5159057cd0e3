/*
 * Sets the fields of a MapUserListFragment: the inherited androidInjector and bus, then its
 * ContentStore and ProfileNavigator. injectMembers calls get() once on each of the four providers
 * kept since construction. It passes each value to a setter, running the inherited setters first.
 */
package com.welrotra.fragment;

import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapUserListFragment_MembersInjector implements MembersInjector<MapUserListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * MapUserListFragment reads this in onListItemClick to compare the clicked user with the current
   * session.
   */
  private final Provider<ContentStore> contentStoreProvider;

  /**
   * MapUserListFragment uses this to build the profile Intent when a user row is clicked.
   */
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  public MapUserListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  /**
   * Returns the same object as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<MapUserListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new MapUserListFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, profileNavigatorProvider);
  }

  @Override
  public void injectMembers(MapUserListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This fragment gets its bus through BaseFragment's injector, not WelrotraMvRxFragment's as
    // the mvrx fragments here do.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These two run after the inherited setters, and the fragment reads both fields only while
    // handling clicks, after injection has finished.
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  /**
   * These are protected fields, and the writes compile because both classes are in
   * com.welrotra.fragment. No null check is made.
   */
  public static void injectContentStore(MapUserListFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * The same direct write as injectContentStore, also with no check on the value.
   */
  public static void injectProfileNavigator(MapUserListFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
