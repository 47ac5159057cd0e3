/*
 * Supplies a WelcomeMessagePreviewFragment with six dependencies. The android injector and bus go
 * through its base types' injectors, and ResourceFetcher, LeadsNavigator, Tracking and
 * ProfileNavigator go through static setters in this class. The Providers are held as given and
 * resolved with one get call each inside injectMembers, in the order the fields are declared, so
 * no dependency is obtained before the fragment is injected. Each setter assigns a field directly
 * on the fragment, so those fields must be visible within this package.
 */
package com.welrotra.leads.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeMessagePreviewFragment_MembersInjector implements MembersInjector<WelcomeMessagePreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<LeadsNavigator> leadsNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * Stores the providers without null checks; a null provider only fails when injectMembers calls
   * get on it.
   */
  public WelcomeMessagePreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<Tracking> trackingProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.leadsNavigatorProvider = leadsNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  /**
   * Static factory that does the same as the constructor; LeadsNavigator and ProfileNavigator are
   * passed by position alongside the others, so the argument order has to match the constructor's.
   */
  public static MembersInjector<WelcomeMessagePreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<Tracking> trackingProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new WelcomeMessagePreviewFragment_MembersInjector(androidInjectorProvider, busProvider, resourceFetcherProvider, leadsNavigatorProvider, trackingProvider, profileNavigatorProvider);
  }

  @Override
  public void injectMembers(WelcomeMessagePreviewFragment instance) {
    // The base-type fields are set first, through the injectors of DaggerFragment and the Welrotra
    // MvRx fragment base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The setters themselves only assign a field each, so nothing in this class makes one field
    // depend on another having been set.
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectLeadsNavigator(instance, leadsNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  public static void injectResourceFetcher(WelcomeMessagePreviewFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  public static void injectLeadsNavigator(WelcomeMessagePreviewFragment instance,
      LeadsNavigator leadsNavigator) {
    instance.leadsNavigator = leadsNavigator;
  }

  /**
   * Tracking is stored directly on the fragment's field; a provider that returns null leaves it
   * null.
   */
  public static void injectTracking(WelcomeMessagePreviewFragment instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * A null instance fails in this and the other setters with a NullPointerException at the
   * assignment.
   */
  public static void injectProfileNavigator(WelcomeMessagePreviewFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
