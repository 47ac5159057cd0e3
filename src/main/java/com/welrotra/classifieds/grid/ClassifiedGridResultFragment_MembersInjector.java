/*
 * Sets the ten injected fields of a ClassifiedGridResultFragment from ten providers. injectMembers
 * fetches one value per provider and assigns the values parent-first. The Android injector, the
 * bus and the analytics field go through the parent injectors. The seven fields set by this
 * class's own methods follow in constructor order. The call into TrackerFragment_MembersInjector
 * requires this fragment to be a TrackerFragment, so the analytics assignment stays in one place.
 */
package com.welrotra.classifieds.grid;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassifiedGridResultFragment_MembersInjector implements MembersInjector<ClassifiedGridResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ClassifiedAdTracker> classifiedAdTrackerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider;

  private final Provider<ClassifiedGridListener> classifiedGridListenerProvider;

  /**
   * The ten providers are only stored here, in the same order create takes them. None is called or
   * checked for null, so a missing binding shows up only when injectMembers reaches its get().
   */
  public ClassifiedGridResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ClassifiedAdTracker> classifiedAdTrackerProvider, Provider<Browser> browserProvider,
      Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider,
      Provider<ClassifiedGridListener> classifiedGridListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.classifiedAdTrackerProvider = classifiedAdTrackerProvider;
    this.browserProvider = browserProvider;
    this.classifiedAdClickListenerProvider = classifiedAdClickListenerProvider;
    this.classifiedGridListenerProvider = classifiedGridListenerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Each provider has a distinct
   * type argument, so passing two of them in the wrong positions fails at compile time.
   */
  public static MembersInjector<ClassifiedGridResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ClassifiedAdTracker> classifiedAdTrackerProvider, Provider<Browser> browserProvider,
      Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider,
      Provider<ClassifiedGridListener> classifiedGridListenerProvider) {
    return new ClassifiedGridResultFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, appConfigurationStoreProvider, apiConfigurationManagerProvider, classifiedsNavigatorProvider, classifiedAdTrackerProvider, browserProvider, classifiedAdClickListenerProvider, classifiedGridListenerProvider);
  }

  @Override
  public void injectMembers(ClassifiedGridResultFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Goes through TrackerFragment's injector, which owns the analytics assignment, instead of a
    // local method.
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // The remaining seven fields are set through this class's static methods. Values are written
    // without null checks, so a provider that returns null leaves that field null.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectClassifiedAdTracker(instance, classifiedAdTrackerProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectClassifiedAdClickListener(instance, classifiedAdClickListenerProvider.get());
    // Set last. By the time this line runs, every other injected field of the instance has already
    // been assigned.
    injectClassifiedGridListener(instance, classifiedGridListenerProvider.get());
  }

  /**
   * Each of these static setters writes one field and returns. Callers can set a single dependency
   * this way without running injectMembers and fetching from all ten providers.
   */
  public static void injectAppConfigurationStore(ClassifiedGridResultFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectApiConfigurationManager(ClassifiedGridResultFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectClassifiedsNavigator(ClassifiedGridResultFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectClassifiedAdTracker(ClassifiedGridResultFragment instance,
      ClassifiedAdTracker classifiedAdTracker) {
    instance.classifiedAdTracker = classifiedAdTracker;
  }

  public static void injectBrowser(ClassifiedGridResultFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectClassifiedAdClickListener(ClassifiedGridResultFragment instance,
      ClassifiedAdClickListener classifiedAdClickListener) {
    instance.classifiedAdClickListener = classifiedAdClickListener;
  }

  public static void injectClassifiedGridListener(ClassifiedGridResultFragment instance,
      ClassifiedGridListener classifiedGridListener) {
    instance.classifiedGridListener = classifiedGridListener;
  }
}
