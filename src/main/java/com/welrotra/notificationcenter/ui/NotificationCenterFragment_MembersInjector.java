/*
 * Fills the injected fields of a NotificationCenterFragment from ten providers. create and the
 * constructor only store the providers. injectMembers later calls get on each provider and passes
 * the result to a static setter, which writes the fragment's field directly. The static setters
 * need no injector instance, so a single field can also be set by calling one of them directly.
 */
package com.welrotra.notificationcenter.ui;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DigestNavigator;
import com.welrotra.notificationcenter.epoxy.NotificationCenterEpoxyController;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  /**
   * Goes to DaggerFragment_MembersInjector rather than to a setter in this class, since that
   * superclass injector handles this field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Likewise passed to WelrotraMvRxFragment_MembersInjector for that superclass's bus field.
   */
  private final Provider<Bus> busProvider;

  /**
   * This provider and the ones below feed the fragment's own fields through the static setters of
   * this class.
   */
  private final Provider<NotificationCenterEpoxyController> notificationCenterEpoxyControllerProvider;

  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<DigestNavigator> digestNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Browser> browserProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public NotificationCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<NotificationCenterEpoxyController> notificationCenterEpoxyControllerProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<Tracking> trackingProvider, Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.notificationCenterEpoxyControllerProvider = notificationCenterEpoxyControllerProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.digestNavigatorProvider = digestNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.trackingProvider = trackingProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<NotificationCenterEpoxyController> notificationCenterEpoxyControllerProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<Tracking> trackingProvider, Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Browser> browserProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new NotificationCenterFragment_MembersInjector(androidInjectorProvider, busProvider, notificationCenterEpoxyControllerProvider, navigationPresenterFactoryProvider, digestNavigatorProvider, launchControlStoreProvider, trackingProvider, pushTokenStoreProvider, deeplinkNavigatorProvider, browserProvider);
  }

  /**
   * Calls get on every provider for each injection, so whether two fragments share one instance
   * depends on each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Superclass members go in first: the android injector from DaggerFragment, then the bus from
    // WelrotraMvRxFragment. This fragment's own fields follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectNotificationCenterEpoxyController(instance, notificationCenterEpoxyControllerProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectDigestNavigator(instance, digestNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectPushTokenStore(instance, pushTokenStoreProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  public static void injectNotificationCenterEpoxyController(NotificationCenterFragment instance,
      NotificationCenterEpoxyController notificationCenterEpoxyController) {
    // Writes the field directly, so the field cannot be private to the fragment; no check is made,
    // and a null argument is stored as given.
    instance.notificationCenterEpoxyController = notificationCenterEpoxyController;
  }

  public static void injectNavigationPresenterFactory(NotificationCenterFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectDigestNavigator(NotificationCenterFragment instance,
      DigestNavigator digestNavigator) {
    instance.digestNavigator = digestNavigator;
  }

  public static void injectLaunchControlStore(NotificationCenterFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectTracking(NotificationCenterFragment instance, Tracking tracking) {
    // Same direct write as the other setters. Calling setters one by one skips the superclass
    // fields that injectMembers fills first.
    instance.tracking = tracking;
  }

  public static void injectPushTokenStore(NotificationCenterFragment instance,
      PushTokenStore pushTokenStore) {
    instance.pushTokenStore = pushTokenStore;
  }

  public static void injectDeeplinkNavigator(NotificationCenterFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectBrowser(NotificationCenterFragment instance, Browser browser) {
    // Last write made by injectMembers; after it, every field this injector covers has been set.
    instance.browser = browser;
  }
}
