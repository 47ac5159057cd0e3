/*
 * Fills the injectable fields of a MoreMenuActivity from ten Providers given at construction.
 * injectMembers sets the DaggerAppCompatActivity and BaseWelrotraActivity fields first, then this
 * activity's five own fields through the public static setters below. Unlike LoggedInActivity's
 * own fields, these five are resolved with get() at injection time and stored as plain objects, so
 * each of their bindings is built before injectMembers returns.
 */
package com.welrotra.activity;

import com.welrotra.analytic.Tracking;
import com.welrotra.application.NavigationController;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.view.BottomNavigationPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state beyond its final Providers, so one injector can inject any number of
 * MoreMenuActivity instances.
 */
public final class MoreMenuActivity_MembersInjector implements MembersInjector<MoreMenuActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Feeds the base class's featureNavigator field, and its type is FeedNavigator.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Holds a Provider of a Factory, not of a presenter, so injection hands the activity only the
   * factory object.
   */
  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

  /**
   * Only stores the Providers. Nothing is resolved until injectMembers, and the parameter order
   * must match create and every caller.
   */
  public MoreMenuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
  }

  /**
   * Forwards all ten arguments, in the same order, to a new injector on each call.
   */
  public static MembersInjector<MoreMenuActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider) {
    return new MoreMenuActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, trackingProvider, appConfigurationStoreProvider, launchControlStoreProvider, navigationPresenterFactoryProvider, navigationControllerFactoryProvider);
  }

  /**
   * Superclass members are set first. The android injector and bus are resolved eagerly, and the
   * three BaseWelrotraActivity dependencies are wrapped as memoizing Lazies.
   */
  @Override
  public void injectMembers(MoreMenuActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here on each dependency is fetched immediately. An exception from any of these get()
    // calls aborts injection, leaving the later fields unset while the superclass fields and
    // earlier ones stay assigned.
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    // Unlike the base-class Lazies above, both factories are injected as direct instances, so any
    // cost of building them is paid during injection.
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
  }

  /**
   * Each setter assigns a MoreMenuActivity field directly, so those fields must not be private.
   * The setters are public and static so an injector for a subclass can reuse them.
   */
  public static void injectTracking(MoreMenuActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(MoreMenuActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(MoreMenuActivity instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectNavigationPresenterFactory(MoreMenuActivity instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  /**
   * Takes a plain NavigationController.Factory, so a caller using this setter on its own must pass
   * an already built instance, not a Provider.
   */
  public static void injectNavigationControllerFactory(MoreMenuActivity instance,
      NavigationController.Factory navigationControllerFactory) {
    instance.navigationControllerFactory = navigationControllerFactory;
  }
}
