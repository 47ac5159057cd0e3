/*
 * Injects a WelcomeMessageV2Fragment with the android injector and bus owned by its base types,
 * plus StandardActionTracking, DeeplinkNavigator, Browser and Tracking. The six Providers passed
 * to the constructor or create stay unresolved until injectMembers, which calls get once on each
 * and passes the result to a field setter. The base-type setters come from the base injectors, and
 * the other four come from this class. StandardActionTracking and Tracking are separate
 * dependencies, each filled from its own provider into its own field.
 */
package com.welrotra.leads.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeMessageV2Fragment_MembersInjector implements MembersInjector<WelcomeMessageV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<StandardActionTracking> standardActionTrackingProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Keeps the providers as given; a null one only fails when injectMembers calls get on it.
   */
  public WelcomeMessageV2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.standardActionTrackingProvider = standardActionTrackingProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that does the same as the constructor; the two tracking providers have
   * different types, so passing them in swapped positions fails to compile.
   */
  public static MembersInjector<WelcomeMessageV2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider) {
    return new WelcomeMessageV2Fragment_MembersInjector(androidInjectorProvider, busProvider, standardActionTrackingProvider, deeplinkNavigatorProvider, browserProvider, trackingProvider);
  }

  @Override
  public void injectMembers(WelcomeMessageV2Fragment instance) {
    // The base-type fields are filled first, through DaggerFragment's and the Welrotra MvRx
    // fragment's injectors, and then this class's four setters run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each provider is read once per injection, so injecting the same fragment again replaces all
    // four of these fields.
    injectStandardActionTracking(instance, standardActionTrackingProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; a null fragment throws a
   * NullPointerException at the assignment.
   */
  public static void injectStandardActionTracking(WelcomeMessageV2Fragment instance,
      StandardActionTracking standardActionTracking) {
    instance.standardActionTracking = standardActionTracking;
  }

  public static void injectDeeplinkNavigator(WelcomeMessageV2Fragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectBrowser(WelcomeMessageV2Fragment instance,
      Browser browser) {
    instance.browser = browser;
  }

  /**
   * There is no null check: if the Tracking provider returns null, the field is left null.
   */
  public static void injectTracking(WelcomeMessageV2Fragment instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }
}
