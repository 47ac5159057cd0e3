/*
 * Sets the dependency fields of a WelrotraApplication from Providers given to the constructor or
 * to create. injectMembers turns each Provider into a DoubleCheck wrapper and hands it to a static
 * setter, which writes the field of the same name directly, so those fields must be reachable from
 * this package. Two fields hold whole sets, the activity lifecycle callbacks and the breadcrumb
 * loggers, and each set is resolved as a single value. Nothing in this class reads a field back,
 * so when each dependency is built depends only on when the application first calls get() on it.
 */
package com.welrotra.application;

import android.app.Application;
import android.app.NotificationManager;

import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.database.AppDatabase;
import com.welrotra.libraries.logger.LoggersConfigRepository;
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLogger;
import com.welrotra.libraries.logger.breadcrumb.DatadogRumBreadcrumbLogger;
import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.pushNotification.NotificationChannelManager;
import com.welrotra.shortcuts.ShortcutUtil;
import com.welrotra.util.LanguageChangeListener;
import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

/**
 * Gives every WelrotraApplication dependency as a Lazy, so none of the 22 objects is built during
 * injection. Each one is created on the first get() of its field, and later get() calls return
 * that same object.
 */
public final class WelrotraApplication_MembersInjector
    implements MembersInjector<WelrotraApplication> {
  /**
   * Held only to be wrapped by DoubleCheck.lazy in injectMembers, so no ServiceFactory is built
   * until the application calls get() on its serviceFactory field.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthStore> authStoreProvider;

  /**
   * Provides the whole Set of lifecycle callbacks as one value. The Lazy built from it caches the
   * set returned by the first get(), so later get() calls return that same set instead of asking
   * the provider again.
   */
  private final Provider<Set<Application.ActivityLifecycleCallbacks>> lifecycleCallbacksProvider;

  /**
   * Works like the callbacks provider: one Set of loggers per wrapper, fetched once on the first
   * get().
   */
  private final Provider<Set<BreadcrumbLogger>> breadcrumbLoggersProvider;

  private final Provider<NetworkInspector> networkInspectorProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * The AppDatabase object is not requested from this provider until the application reads its
   * database field.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ShortcutUtil> shortcutUtilProvider;

  private final Provider<LanguageChangeListener> languageChangeListenerProvider;

  /**
   * Kept apart from the breadcrumbLoggers set, so the application receives this logger through its
   * own field whether or not the set also holds it.
   */
  private final Provider<DatadogRumBreadcrumbLogger> datadogRumBreadcrumbLoggerProvider;

  private final Provider<DatadogFeature> datadogFeatureProvider;

  private final Provider<LoggersConfigRepository> loggersConfigRepositoryProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Keeps the 22 providers as passed, in parameter order, without null checks. Every Provider type
   * argument differs, so passing two of them in swapped positions fails to compile rather than
   * crossing fields.
   */
  public WelrotraApplication_MembersInjector(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<Set<Application.ActivityLifecycleCallbacks>> lifecycleCallbacksProvider,
      Provider<Set<BreadcrumbLogger>> breadcrumbLoggersProvider,
      Provider<NetworkInspector> networkInspectorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<AppWorkerFactory> appWorkerFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ShortcutUtil> shortcutUtilProvider,
      Provider<LanguageChangeListener> languageChangeListenerProvider,
      Provider<DatadogRumBreadcrumbLogger> datadogRumBreadcrumbLoggerProvider,
      Provider<DatadogFeature> datadogFeatureProvider,
      Provider<LoggersConfigRepository> loggersConfigRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authStoreProvider = authStoreProvider;
    this.lifecycleCallbacksProvider = lifecycleCallbacksProvider;
    this.breadcrumbLoggersProvider = breadcrumbLoggersProvider;
    this.networkInspectorProvider = networkInspectorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.appWorkerFactoryProvider = appWorkerFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.databaseProvider = databaseProvider;
    this.shortcutUtilProvider = shortcutUtilProvider;
    this.languageChangeListenerProvider = languageChangeListenerProvider;
    this.datadogRumBreadcrumbLoggerProvider = datadogRumBreadcrumbLoggerProvider;
    this.datadogFeatureProvider = datadogFeatureProvider;
    this.loggersConfigRepositoryProvider = loggersConfigRepositoryProvider;
    // Every provider field is final, so the providers cannot change after construction, and every
    // injectMembers call draws from the same ones.
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Static entry point that returns the injector as MembersInjector<WelrotraApplication> and
   * forwards the arguments unchanged to the constructor.
   */
  public static MembersInjector<WelrotraApplication> create(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<Set<Application.ActivityLifecycleCallbacks>> lifecycleCallbacksProvider,
      Provider<Set<BreadcrumbLogger>> breadcrumbLoggersProvider,
      Provider<NetworkInspector> networkInspectorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<AppWorkerFactory> appWorkerFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ShortcutUtil> shortcutUtilProvider,
      Provider<LanguageChangeListener> languageChangeListenerProvider,
      Provider<DatadogRumBreadcrumbLogger> datadogRumBreadcrumbLoggerProvider,
      Provider<DatadogFeature> datadogFeatureProvider,
      Provider<LoggersConfigRepository> loggersConfigRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new WelrotraApplication_MembersInjector(
        serviceFactoryProvider,
        notificationChannelManagerProvider,
        performanceTrackerProvider,
        apiConfigurationManagerProvider,
        appConfigurationStoreProvider,
        appConfigRepositoryProvider,
        authStoreProvider,
        lifecycleCallbacksProvider,
        breadcrumbLoggersProvider,
        networkInspectorProvider,
        feedRepositoryProvider,
        moshiProvider,
        appWorkerFactoryProvider,
        notificationManagerProvider,
        developerSettingsNavigatorProvider,
        databaseProvider,
        shortcutUtilProvider,
        languageChangeListenerProvider,
        datadogRumBreadcrumbLoggerProvider,
        datadogFeatureProvider,
        loggersConfigRepositoryProvider,
        preferenceStoreProvider);
  }

  /**
   * Fills all 22 fields in one pass. Because no setter resolves a value, the order of these calls
   * does not decide which object is built first; the field the application reads first decides
   * that.
   */
  @Override
  public void injectMembers(WelrotraApplication instance) {
    // Each call makes a fresh DoubleCheck, so running injectMembers again on the same application
    // replaces every wrapper and discards anything already cached, and the next get() asks the
    // provider again.
    injectServiceFactory(instance, DoubleCheck.lazy(serviceFactoryProvider));
    injectNotificationChannelManager(
        instance, DoubleCheck.lazy(notificationChannelManagerProvider));
    injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
    injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigurationManagerProvider));
    // AppConfigurationStore also reaches ServiceFactory through that class's own injector. Here it
    // gets a separate wrapper, so the two see the same store only if its provider returns one
    // shared object.
    injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigurationStoreProvider));
    injectAppConfigRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
    injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
    // The set providers are wrapped the same way, so after one injection, three get() calls on
    // lifecycleCallbacks reach the provider a single time.
    injectLifecycleCallbacks(instance, DoubleCheck.lazy(lifecycleCallbacksProvider));
    injectBreadcrumbLoggers(instance, DoubleCheck.lazy(breadcrumbLoggersProvider));
    injectNetworkInspector(instance, DoubleCheck.lazy(networkInspectorProvider));
    injectFeedRepository(instance, DoubleCheck.lazy(feedRepositoryProvider));
    injectMoshi(instance, DoubleCheck.lazy(moshiProvider));
    injectAppWorkerFactory(instance, DoubleCheck.lazy(appWorkerFactoryProvider));
    injectNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
    injectDeveloperSettingsNavigator(
        instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    injectDatabase(instance, DoubleCheck.lazy(databaseProvider));
    injectShortcutUtil(instance, DoubleCheck.lazy(shortcutUtilProvider));
    injectLanguageChangeListener(instance, DoubleCheck.lazy(languageChangeListenerProvider));
    injectDatadogRumBreadcrumbLogger(instance, DoubleCheck.lazy(datadogRumBreadcrumbLoggerProvider));
    injectDatadogFeature(instance, DoubleCheck.lazy(datadogFeatureProvider));
    injectLoggersConfigRepository(instance, DoubleCheck.lazy(loggersConfigRepositoryProvider));
    // PreferenceStore is also injected into ServiceFactory with its own wrapper, so the two share
    // an object only if the provider returns the same one.
    injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
  }

  /**
   * Each static setter assigns its Lazy as given and overwrites any earlier value. Passing null
   * leaves the field null, and a later get() on it throws a NullPointerException.
   */
  public static void injectServiceFactory(
      WelrotraApplication instance, Lazy<ServiceFactory> serviceFactory) {
    instance.serviceFactory = serviceFactory;
  }

  public static void injectNotificationChannelManager(
      WelrotraApplication instance,
      Lazy<NotificationChannelManager> notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }

  public static void injectPerformanceTracker(
      WelrotraApplication instance, Lazy<PerformanceTracker> performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectApiConfigurationManager(
      WelrotraApplication instance,
      Lazy<ApiConfigurationManager> apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectAppConfigurationStore(
      WelrotraApplication instance, Lazy<AppConfigurationStore> appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectAppConfigRepository(
      WelrotraApplication instance, Lazy<AppConfigRepository> appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectAuthStore(WelrotraApplication instance, Lazy<AuthStore> authStore) {
    instance.authStore = authStore;
  }

  /**
   * Takes a Lazy of the whole set rather than of single callbacks, so the field is replaced as one
   * unit.
   */
  public static void injectLifecycleCallbacks(
      WelrotraApplication instance,
      Lazy<Set<Application.ActivityLifecycleCallbacks>> lifecycleCallbacks) {
    instance.lifecycleCallbacks = lifecycleCallbacks;
  }

  public static void injectBreadcrumbLoggers(
      WelrotraApplication instance, Lazy<Set<BreadcrumbLogger>> breadcrumbLoggers) {
    instance.breadcrumbLoggers = breadcrumbLoggers;
  }

  public static void injectNetworkInspector(
      WelrotraApplication instance, Lazy<NetworkInspector> networkInspector) {
    instance.networkInspector = networkInspector;
  }

  public static void injectFeedRepository(
      WelrotraApplication instance, Lazy<FeedRepository> feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectMoshi(WelrotraApplication instance, Lazy<Moshi> moshi) {
    instance.moshi = moshi;
  }

  public static void injectAppWorkerFactory(
      WelrotraApplication instance, Lazy<AppWorkerFactory> appWorkerFactory) {
    instance.appWorkerFactory = appWorkerFactory;
  }

  public static void injectNotificationManager(
      WelrotraApplication instance, Lazy<NotificationManager> notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectDeveloperSettingsNavigator(
      WelrotraApplication instance,
      Lazy<DeveloperSettingsNavigator> developerSettingsNavigator) {
    instance.developerSettingsNavigator = developerSettingsNavigator;
  }

  public static void injectDatabase(WelrotraApplication instance, Lazy<AppDatabase> database) {
    instance.database = database;
  }

  public static void injectShortcutUtil(
      WelrotraApplication instance, Lazy<ShortcutUtil> shortcutUtil) {
    instance.shortcutUtil = shortcutUtil;
  }

  public static void injectLanguageChangeListener(
      WelrotraApplication instance,
      Lazy<LanguageChangeListener> languageChangeListener) {
    instance.languageChangeListener = languageChangeListener;
  }

  /**
   * Writes only this dedicated field and leaves breadcrumbLoggers alone, since that set is written
   * separately by injectBreadcrumbLoggers.
   */
  public static void injectDatadogRumBreadcrumbLogger(
      WelrotraApplication instance,
      Lazy<DatadogRumBreadcrumbLogger> datadogRumBreadcrumbLogger) {
    instance.datadogRumBreadcrumbLogger = datadogRumBreadcrumbLogger;
  }

  public static void injectDatadogFeature(
      WelrotraApplication instance, Lazy<DatadogFeature> datadogFeature) {
    instance.datadogFeature = datadogFeature;
  }

  public static void injectLoggersConfigRepository(
      WelrotraApplication instance,
      Lazy<LoggersConfigRepository> loggersConfigRepository) {
    instance.loggersConfigRepository = loggersConfigRepository;
  }

  /**
   * Writes the application's own preferenceStore field; the ServiceFactory field of the same name
   * is set only by that class's injector.
   */
  public static void injectPreferenceStore(
      WelrotraApplication instance, Lazy<PreferenceStore> preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }
}
