/*
 * Fills the injectable fields of a NearbyLeadsActivity from ten providers held by this injector.
 * injectMembers first hands the DaggerAppCompatActivity and BaseWelrotraActivity injectors their
 * members, then assigns the activity's own five fields through the static inject methods below.
 * Three of the base-class members (preference store, developer settings navigator, feed navigator)
 * are handed over as Lazy wrappers, so those objects are only built when first used. The other
 * seven are resolved at injection time. The injector keeps no state besides its providers, so one
 * instance can inject any number of activities.
 */
package com.welrotra.activity;

import com.welrotra.analytic.Tracking;
import com.welrotra.application.NavigationController;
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

public final class NearbyLeadsActivity_MembersInjector implements MembersInjector<NearbyLeadsActivity> {
  /**
   * Providers are kept unresolved. Constructing this injector asks nothing of the object graph;
   * every lookup happens inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

  /**
   * Arguments are stored by position with no null checks. A null provider only surfaces as a
   * NullPointerException when injectMembers calls it, and arguments of matching types passed in
   * the wrong slot would compile and silently wire the wrong field.
   */
  public NearbyLeadsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.topLevelActivityActionBarUtilProvider = topLevelActivityActionBarUtilProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns a fresh injector
   * on each call.
   */
  public static MembersInjector<NearbyLeadsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider) {
    return new NearbyLeadsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, trackingProvider, launchControlStoreProvider, topLevelActivityActionBarUtilProvider, navigationPresenterFactoryProvider, navigationControllerFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyLeadsActivity instance) {
    // The DaggerAppCompatActivity and BaseWelrotraActivity injectors run before this class's own
    // fields are set, so the inherited members already hold values when the later assignments
    // happen.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus is fetched eagerly with get(), unlike the three base-class members that follow.
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // that same result afterwards. The PreferenceStore is therefore not built during injection at
    // all, and the same applies to the next two lines.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Each of the activity's own fields calls its provider now. If one get() throws, the fields
    // assigned before it stay set and the ones after it stay unassigned.
    injectTracking(instance, trackingProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    // The action-bar helper arrives through a Provider like the others, so its own dependencies
    // are resolved at this point, before the two factories on the next lines.
    injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
  }

  /**
   * These setters write the field directly, which requires the field in NearbyLeadsActivity to be
   * visible from this package rather than private. Being public and static, they let other code
   * set one field without running the whole injection, the same way this class uses
   * BaseWelrotraActivity_MembersInjector.
   */
  public static void injectTracking(NearbyLeadsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLaunchControlStore(NearbyLeadsActivity instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectTopLevelActivityActionBarUtil(NearbyLeadsActivity instance,
      TopLevelActivityActionBarUtil topLevelActivityActionBarUtil) {
    instance.topLevelActivityActionBarUtil = topLevelActivityActionBarUtil;
  }

  public static void injectNavigationPresenterFactory(NearbyLeadsActivity instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectNavigationControllerFactory(NearbyLeadsActivity instance,
      NavigationController.Factory navigationControllerFactory) {
    instance.navigationControllerFactory = navigationControllerFactory;
  }
}
