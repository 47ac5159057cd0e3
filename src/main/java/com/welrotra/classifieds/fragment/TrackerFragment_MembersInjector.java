/*
 * Sets the three injected fields of a TrackerFragment from providers. injectMembers asks each
 * provider once and assigns the values parent-first: the Android injector, then the bus, then the
 * analytics field set by injectClassifiedAnalytics. Subclass injectors call the static
 * injectClassifiedAnalytics instead of assigning that field themselves.
 */
package com.welrotra.classifieds.fragment;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackerFragment_MembersInjector implements MembersInjector<TrackerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  /**
   * Providers are only stored here. None is called or checked for null until injectMembers runs.
   */
  public TrackerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  public static MembersInjector<TrackerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new TrackerFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider);
  }

  @Override
  public void injectMembers(TrackerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. Subclass injectors in other packages also go
   * through this method.
   */
  public static void injectClassifiedAnalytics(TrackerFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
