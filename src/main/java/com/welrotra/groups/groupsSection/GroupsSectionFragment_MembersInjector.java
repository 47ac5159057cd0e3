/*
 * Fills the injectable fields of a GroupsSectionFragment from twelve providers. injectMembers
 * first sets the Android injector and the event bus through the base fragments' injectors, then
 * assigns the fragment's own fields one at a time. The static inject methods write the fields
 * directly, so those fields must be visible from this package. create only builds an injector
 * around the providers; nothing is injected until injectMembers is called with a fragment.
 */
package com.welrotra.groups.groupsSection;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.groups.GroupsPerformanceTracker;
import com.welrotra.groups.GroupsTracking;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupsSectionFragment_MembersInjector implements MembersInjector<GroupsSectionFragment> {
  /**
   * Each provider is queried once per injectMembers call. Whether it hands back a shared or a new
   * object is up to the provider, not this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<GroupsSectionEpoxyController> controllerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<GroupsTracking> trackingProvider;

  private final Provider<GroupsPerformanceTracker> performanceTrackerProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  public GroupsSectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<GroupsSectionEpoxyController> controllerProvider,
      Provider<Browser> browserProvider,
      Provider<UrlRouter> urlRouterProvider,
      Provider<GroupsTracking> trackingProvider,
      Provider<GroupsPerformanceTracker> performanceTrackerProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.browserProvider = browserProvider;
    this.urlRouterProvider = urlRouterProvider;
    this.trackingProvider = trackingProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * The providers are matched by position, in the same order as the constructor. Swapping two
   * providers of the same type here would silently assign each to the other's field.
   */
  public static MembersInjector<GroupsSectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<GroupsSectionEpoxyController> controllerProvider,
      Provider<Browser> browserProvider,
      Provider<UrlRouter> urlRouterProvider,
      Provider<GroupsTracking> trackingProvider,
      Provider<GroupsPerformanceTracker> performanceTrackerProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new GroupsSectionFragment_MembersInjector(androidInjectorProvider, busProvider, navigationPresenterFactoryProvider, controllerProvider, browserProvider, urlRouterProvider, trackingProvider, performanceTrackerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, verificationBottomsheetProvider);
  }

  @Override
  public void injectMembers(GroupsSectionFragment instance) {
    // Inherited fields are injected before the fragment's own. The DaggerFragment Android injector
    // comes first, then the bus declared in the WelrotraMvRx base fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The fragment's own fields are set in declaration order. Every provider.get() runs at this
    // point, so an exception from any provider stops injection and leaves the following fields
    // unassigned.
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectController(instance, controllerProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectUrlRouter(instance, urlRouterProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * Public and static, so one field can be set on its own without running injectMembers. Like the
   * methods below, it is a plain assignment that stores whatever value it is given, null included.
   */
  public static void injectNavigationPresenterFactory(GroupsSectionFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  /**
   * Replaces whatever controller the fragment already held; calling injectMembers again on the
   * same fragment does the same with a value freshly obtained from controllerProvider.
   */
  public static void injectController(GroupsSectionFragment instance,
      GroupsSectionEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectBrowser(GroupsSectionFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectUrlRouter(GroupsSectionFragment instance, UrlRouter urlRouter) {
    instance.urlRouter = urlRouter;
  }

  public static void injectTracking(GroupsSectionFragment instance, GroupsTracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPerformanceTracker(GroupsSectionFragment instance,
      GroupsPerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectAppConfigStore(GroupsSectionFragment instance,
      AppConfigurationStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }

  public static void injectLaunchControlStore(GroupsSectionFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectContentStore(GroupsSectionFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * The last assignment made by injectMembers; once it returns, all twelve fields from the
   * providers have been set on the fragment.
   */
  public static void injectVerificationBottomsheet(GroupsSectionFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
