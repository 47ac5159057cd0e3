/*
 * Fills the injectable fields of a MarkBuyerRootFragment from six Dagger providers. Unlike the two
 * other mark-buyer injectors, it sets the analytics object through its own
 * injectClassifiedAnalytics rather than a TrackerFragment injector, so it writes
 * instance.classifiedAnalytics itself. injectMembers runs the superclass injectors for the Android
 * injector and the bus first, then sets the four root-fragment fields in the order they are
 * declared. Each provider is asked for a value on every injectMembers call, so a new fragment
 * instance gets whatever its binding's scope yields at that moment.
 */
package com.welrotra.classifieds.markbuyer;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarkBuyerRootFragment_MembersInjector implements MembersInjector<MarkBuyerRootFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  /**
   * Kept unresolved until injectMembers runs, so constructing this injector does not create a
   * LaunchControlStore.
   */
  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public MarkBuyerRootFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor. The six providers must be passed in the same
   * order as the fields they fill.
   */
  public static MembersInjector<MarkBuyerRootFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new MarkBuyerRootFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, launchControlStoreProvider, classifiedsNavigatorProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(MarkBuyerRootFragment instance) {
    // Superclass members go in first: the DaggerFragment Android injector, then the
    // WelrotraMvRxFragment bus. Only after that come the fields read directly on the root
    // fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Uses this class's own static setter instead of TrackerFragment_MembersInjector, unlike the
    // sibling mark-buyer injectors.
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  public static void injectClassifiedAnalytics(MarkBuyerRootFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }

  /**
   * Each of these static setters assigns one field with no check, so a null value is stored as is
   * and repeated calls keep only the last value.
   */
  public static void injectLaunchControlStore(MarkBuyerRootFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectClassifiedsNavigator(MarkBuyerRootFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectAppConfigurationStore(MarkBuyerRootFragment instance,
      AppConfigurationStore appConfigurationStore) {
    // Set last, after the launch control store and navigator. Nothing here reads any field, so the
    // order of these four carries no dependency between them.
    instance.appConfigurationStore = appConfigurationStore;
  }
}
