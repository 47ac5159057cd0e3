/*
 * Fills the injectable fields of a FeedSettingsFragment from five providers held since
 * construction. Each injectMembers call asks every provider for a value at that moment and assigns
 * them in a fixed order. The two inherited fields are delegated to the supertypes' injectors, and
 * the three store fields are set through the static methods here. Those static methods can also be
 * called on their own to set a single field.
 */
package com.welrotra.settings.feed;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeedSettingsFragment_MembersInjector implements MembersInjector<FeedSettingsFragment> {
  /**
   * Providers are stored rather than their values, so each injection calls get() again. Whether
   * that returns a shared instance depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public FeedSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<FeedSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new FeedSettingsFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, appConfigurationStoreProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(FeedSettingsFragment instance) {
    // Inherited members are set first: the android injector from DaggerFragment, then the bus from
    // WelrotraMvRxFragment. The fragment's own store fields follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Writes the field directly, so contentStore must be visible from this package and not private.
   * The same holds for the two setters below.
   */
  public static void injectContentStore(FeedSettingsFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigurationStore(FeedSettingsFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(FeedSettingsFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
