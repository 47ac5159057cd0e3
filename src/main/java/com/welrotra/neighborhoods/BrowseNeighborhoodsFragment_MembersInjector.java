/*
 * Sets the dependencies of a BrowseNeighborhoodsFragment through Dagger field injection. Five
 * providers are stored at construction and read only inside injectMembers. That method first fills
 * the two inherited fields through the DaggerFragment and WelrotraMvRxFragment injectors. It then
 * fills the fragment's own three fields through the static setters below.
 */
package com.welrotra.neighborhoods;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.view.BottomNavigationPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseNeighborhoodsFragment_MembersInjector implements MembersInjector<BrowseNeighborhoodsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  // Supplies a BottomNavigationPresenter.Factory rather than a presenter; the field it fills is
  // named navigationPresenterFactory.
  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  // Stores the five providers without calling them, so no dependency is created until
  // injectMembers runs.
  public BrowseNeighborhoodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  public static MembersInjector<BrowseNeighborhoodsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new BrowseNeighborhoodsFragment_MembersInjector(androidInjectorProvider, busProvider, navigationPresenterFactoryProvider, feedNavigatorProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(BrowseNeighborhoodsFragment instance) {
    // Superclass fields go first, the Android injector and then the bus, before the fragment's own
    // fields. Every provider's get() is called once per injection, so the binding's scope decides
    // whether a value is shared or new.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  // Each setter assigns one field directly with no null check, so a null argument leaves that
  // field null. The fields must be reachable from this package.
  public static void injectNavigationPresenterFactory(BrowseNeighborhoodsFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectFeedNavigator(BrowseNeighborhoodsFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectLaunchControlStore(BrowseNeighborhoodsFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
