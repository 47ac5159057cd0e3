/*
 * Sets the five injectable fields of a CategorySelectorFragment: the Android injector, the event
 * bus from the shared fragment base, two configuration stores and a view-model factory. Providers
 * are kept from construction and read only inside injectMembers. That method fills the fields in a
 * fixed order, inherited fields first, through static setters that can also be used one at a time.
 */
package com.welrotra.composition.fragment;

import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySelectorFragment_MembersInjector implements MembersInjector<CategorySelectorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<CompositionMainViewModelFactory> viewModelFactoryProvider;

  // Each argument is stored as is, with no null check; the five Provider types all differ, so
  // passing them out of order does not compile.
  public CategorySelectorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategorySelectorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider) {
    return new CategorySelectorFragment_MembersInjector(androidInjectorProvider, busProvider, appConfigurationStoreProvider, launchControlStoreProvider, viewModelFactoryProvider);
  }

  // Every call asks each Provider again, so injecting the same fragment twice overwrites all five
  // fields; whether the new values are the same objects depends on how each Provider was bound. If
  // a get() throws partway through, the fields after it are not written.
  @Override
  public void injectMembers(CategorySelectorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field straight on the instance, so the fragment must declare it non-private and
  // within reach of this package; a null instance throws NullPointerException.
  public static void injectAppConfigurationStore(CategorySelectorFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(CategorySelectorFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectViewModelFactory(CategorySelectorFragment instance,
      CompositionMainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
