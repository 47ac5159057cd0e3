/*
 * Fills a ClassifiedFeedFragment's injected fields from seven providers. create or the constructor
 * captures the providers, and injectMembers asks each one for a value, handing the first three to
 * the member injectors of the fragment's ancestor classes and the last four to this class's static
 * setters. Ancestor fields are set before the fragment's own, and the static setters can also be
 * called alone to set a single field.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import com.squareup.otto.Bus;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.view.epoxy.LimitedAccessHandler;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ClassifiedFeedFragment. Each provider is asked once per injectMembers
 * call.
 */
public final class ClassifiedFeedFragment_MembersInjector implements MembersInjector<ClassifiedFeedFragment> {
  /**
   * Held for the injector's lifetime; nothing is fetched from these until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<ClassifiedSectionTabListener> classifiedSectionTabListenerProvider;

  private final Provider<BrowseAllListingPromptHandler> browseAllListingPromptHandlerProvider;

  private final Provider<LimitedAccessHandler> limitedAccessHandlerProvider;

  /**
   * Stores the providers only; no provider is queried here.
   */
  public ClassifiedFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<ClassifiedSectionTabListener> classifiedSectionTabListenerProvider,
      Provider<BrowseAllListingPromptHandler> browseAllListingPromptHandlerProvider,
      Provider<LimitedAccessHandler> limitedAccessHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.classifiedSectionTabListenerProvider = classifiedSectionTabListenerProvider;
    this.browseAllListingPromptHandlerProvider = browseAllListingPromptHandlerProvider;
    this.limitedAccessHandlerProvider = limitedAccessHandlerProvider;
  }

  /**
   * Same argument order as the constructor; since every provider type differs, a misordered call
   * fails to compile.
   */
  public static MembersInjector<ClassifiedFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<ClassifiedSectionTabListener> classifiedSectionTabListenerProvider,
      Provider<BrowseAllListingPromptHandler> browseAllListingPromptHandlerProvider,
      Provider<LimitedAccessHandler> limitedAccessHandlerProvider) {
    return new ClassifiedFeedFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, deeplinkNavigatorProvider, classifiedSectionTabListenerProvider, browseAllListingPromptHandlerProvider, limitedAccessHandlerProvider);
  }

  /**
   * Each call fetches values again, so whether the fragment gets shared or new instances depends
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(ClassifiedFeedFragment instance) {
    // The android injector, bus and analytics fields are declared on ancestor classes, so those
    // classes' own member injectors write them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // Then the four fields declared on this fragment, set through the static methods below.
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectClassifiedSectionTabListener(instance, classifiedSectionTabListenerProvider.get());
    injectBrowseAllListingPromptHandler(instance, browseAllListingPromptHandlerProvider.get());
    injectLimitedAccessHandler(instance, limitedAccessHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package; a null argument
   * is stored as is.
   */
  public static void injectDeeplinkNavigator(ClassifiedFeedFragment instance, DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  /**
   * Being public and static, each of these setters can set its one field on any
   * ClassifiedFeedFragment without building an injector.
   */
  public static void injectClassifiedSectionTabListener(ClassifiedFeedFragment instance, ClassifiedSectionTabListener classifiedSectionTabListener) {
    instance.classifiedSectionTabListener = classifiedSectionTabListener;
  }

  public static void injectBrowseAllListingPromptHandler(ClassifiedFeedFragment instance, BrowseAllListingPromptHandler browseAllListingPromptHandler) {
    instance.browseAllListingPromptHandler = browseAllListingPromptHandler;
  }

  /**
   * Like the other setters, writes the field with no null check.
   */
  public static void injectLimitedAccessHandler(ClassifiedFeedFragment instance, LimitedAccessHandler limitedAccessHandler) {
    instance.limitedAccessHandler = limitedAccessHandler;
  }
}
