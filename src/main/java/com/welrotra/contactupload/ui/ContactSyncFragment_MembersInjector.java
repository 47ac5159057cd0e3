/*
 * Fills a ContactSyncFragment's injectable fields from five Dagger providers. injectMembers asks
 * each provider once and passes the values on in order. The Android injector and Otto Bus go
 * through the base-class injectors. Tracking, the deeplink navigator and the ContactSyncNavigator
 * go through static setters that write the fragment's fields directly.
 */
package com.welrotra.contactupload.ui;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactSyncFragment_MembersInjector implements MembersInjector<ContactSyncFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  /**
   * The fragment sees only the ContactSyncNavigator interface. The concrete class is whatever this
   * provider yields.
   */
  private final Provider<ContactSyncNavigator> navigatorProvider;

  public ContactSyncFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<ContactSyncNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ContactSyncFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<ContactSyncNavigator> navigatorProvider) {
    return new ContactSyncFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, deeplinkNavigatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ContactSyncFragment instance) {
    // The superclass injectors run first, then this fragment's three fields. Every call fetches
    // fresh values from the providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectTracking(ContactSyncFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectDeeplinkNavigator(ContactSyncFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectNavigator(ContactSyncFragment instance,
      ContactSyncNavigator navigator) {
    // Plain assignment, so calling injectNavigator after injectMembers replaces the navigator that
    // was injected earlier.
    instance.navigator = navigator;
  }
}
