/*
 * Injects a ClassifiedSearchFragment's fields from four providers that are stored at construction
 * and resolved inside injectMembers. Each injectMembers call takes one value from each provider.
 * The android injector, bus and classified analytics are set through the static helpers of other
 * members-injector classes. The search handler is assigned last by this class's own helper.
 * Whether repeated injections share objects depends on how each provider is scoped, which this
 * class does not control.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassifiedSearchFragment_MembersInjector implements MembersInjector<ClassifiedSearchFragment> {
  /**
   * Providers are only stored here; get() is called on them in injectMembers, so no dependency is
   * created before a fragment is injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<ClassifiedSearchHandler> searchHandlerProvider;

  public ClassifiedSearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedSearchHandler> searchHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.searchHandlerProvider = searchHandlerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ClassifiedSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedSearchHandler> searchHandlerProvider) {
    return new ClassifiedSearchFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, searchHandlerProvider);
  }

  @Override
  public void injectMembers(ClassifiedSearchFragment instance) {
    // The three fields owned by other fragment types are filled through those types' injector
    // helpers, and the fragment's own field is set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectSearchHandler(instance, searchHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly; being static, it can be called without an injector
   * instance, the same way injectMembers calls the other injectors' helpers.
   */
  public static void injectSearchHandler(ClassifiedSearchFragment instance,
      ClassifiedSearchHandler searchHandler) {
    instance.searchHandler = searchHandler;
  }
}
