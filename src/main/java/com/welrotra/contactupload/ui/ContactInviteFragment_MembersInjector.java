/*
 * Fills the injectable fields of a ContactInviteFragment from six Dagger providers. injectMembers
 * takes one value from each provider and hands it to a static setter. The Android injector and the
 * Otto Bus go through the base-class injectors. Tracking, the Epoxy controller, the deeplink
 * navigator and the standard action tracking go through this class's own setters, which assign the
 * fragment's fields directly.
 */
package com.welrotra.contactupload.ui;

import com.welrotra.analytic.Tracking;
import com.welrotra.contactupload.epoxy.ContactSyncEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactInviteFragment_MembersInjector implements MembersInjector<ContactInviteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContactSyncEpoxyController> controllerProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionTracking> standardActionTrackingProvider;

  /**
   * The constructor only stores the providers and fetches nothing. A provider that cannot supply
   * its value therefore fails only when injectMembers runs.
   */
  public ContactInviteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContactSyncEpoxyController> controllerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.controllerProvider = controllerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionTrackingProvider = standardActionTrackingProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface so callers
   * don't depend on this class.
   */
  public static MembersInjector<ContactInviteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContactSyncEpoxyController> controllerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider) {
    return new ContactInviteFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, controllerProvider, deeplinkNavigatorProvider, standardActionTrackingProvider);
  }

  @Override
  public void injectMembers(ContactInviteFragment instance) {
    // The base-class fields are set first and the fragment's own fields last. Each get() runs once
    // per injectMembers call, so injecting the same fragment twice can hand it new instances when
    // a provider is unscoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectController(instance, controllerProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectStandardActionTracking(instance, standardActionTrackingProvider.get());
  }

  public static void injectTracking(ContactInviteFragment instance, Tracking tracking) {
    // The field is written from another class, so it cannot be private in ContactInviteFragment;
    // this class has to stay in the same package for that access to compile.
    instance.tracking = tracking;
  }

  public static void injectController(ContactInviteFragment instance,
      ContactSyncEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectDeeplinkNavigator(ContactInviteFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectStandardActionTracking(ContactInviteFragment instance,
      StandardActionTracking standardActionTracking) {
    instance.standardActionTracking = standardActionTracking;
  }
}
