/*
 * Fills the injectable fields of an existing CreateGroupFragment from nine providers.
 * injectMembers first sets the two base-class fields through the base classes' injectors, then the
 * fragment's own seven fields. Each static inject method writes one field and can be called alone,
 * for example to set a single dependency by hand. Every provider is asked once per injectMembers
 * call, so injecting the same fragment twice gets fresh values from any provider that does not
 * return a shared object.
 */
package com.welrotra.groups.createGroup;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.groups.GroupsTracking;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CreateGroupEpoxyController> controllerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<GroupsTracking> groupsTrackingProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs, so a dependency
   * that fails to build fails at injection time, not here.
   */
  public CreateGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<CreateGroupEpoxyController> controllerProvider,
      Provider<Browser> browserProvider, Provider<Tracking> trackingProvider,
      Provider<GroupsTracking> groupsTrackingProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<UrlRouter> urlRouterProvider, Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
    this.groupsTrackingProvider = groupsTrackingProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.urlRouterProvider = urlRouterProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<CreateGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<CreateGroupEpoxyController> controllerProvider,
      Provider<Browser> browserProvider, Provider<Tracking> trackingProvider,
      Provider<GroupsTracking> groupsTrackingProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<UrlRouter> urlRouterProvider, Provider<FeedNavigator> feedNavigatorProvider) {
    return new CreateGroupFragment_MembersInjector(androidInjectorProvider, busProvider, controllerProvider, browserProvider, trackingProvider, groupsTrackingProvider, appConfigStoreProvider, urlRouterProvider, feedNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    // Base class fields are set first: the android injector for the DaggerFragment base, then the
    // bus for the WelrotraMvRx base. This fragment's own fields follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Fragment fields are set in a fixed order, one provider call each. If a provider throws, the
    // fields after it stay unset.
    injectController(instance, controllerProvider.get());
    injectBrowser(instance, browserProvider.get());
    // Both a Tracking and a GroupsTracking are injected. GroupsTracking is itself built around a
    // Tracking, so the fragment holds the general tracker and the groups one as separate fields.
    injectTracking(instance, trackingProvider.get());
    injectGroupsTracking(instance, groupsTrackingProvider.get());
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectUrlRouter(instance, urlRouterProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  /**
   * These setters assign fields directly, so each field must be visible from this package; making
   * one private would break these assignments.
   */
  public static void injectController(CreateGroupFragment instance,
      CreateGroupEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectBrowser(CreateGroupFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectTracking(CreateGroupFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectGroupsTracking(CreateGroupFragment instance,
      GroupsTracking groupsTracking) {
    instance.groupsTracking = groupsTracking;
  }

  public static void injectAppConfigStore(CreateGroupFragment instance,
      AppConfigurationStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }

  public static void injectUrlRouter(CreateGroupFragment instance, UrlRouter urlRouter) {
    instance.urlRouter = urlRouter;
  }

  public static void injectFeedNavigator(CreateGroupFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
