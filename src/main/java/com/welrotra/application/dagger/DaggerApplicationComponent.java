/*
 * Wires the application object's dependencies from a FeedComponent supplied through the builder.
 * Callers go builder(), feedComponent(...), build(). build() runs the private constructor, which
 * fills all the provider fields in initialize. inject(app) then gives the application a Lazy for
 * each of its injected fields. Most providers are adapters that call the matching FeedComponent
 * method, while ShortcutUtil, LanguageChangeListener, SharedPreferences and PreferenceStore are
 * built here from other providers. The provider fields are the shared state: written once in
 * initialize and afterwards only read, by the injection step.
 */
package com.welrotra.application.dagger;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.application.AppWorkerFactory;
import com.welrotra.application.WelrotraApplication;
import com.welrotra.application.WelrotraApplication_MembersInjector;
import com.welrotra.application.ServiceFactory;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.inject.FeedComponent;
import com.welrotra.libraries.database.AppDatabase;
import com.welrotra.libraries.logger.LoggersConfigRepository;
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLogger;
import com.welrotra.libraries.logger.breadcrumb.DatadogRumBreadcrumbLogger;
import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.libraries.preferencestore.dagger.PreferenceStoreModule_PreferenceStoreFactory;
import com.welrotra.libraries.preferencestore.dagger.SharedPreferencesModule_SharedPreferencesFactory;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.pushNotification.NotificationChannelManager;
import com.welrotra.shortcuts.ShortcutUtil;
import com.welrotra.shortcuts.ShortcutUtil_Factory;
import com.welrotra.util.LanguageChangeListener;
import com.welrotra.util.LanguageChangeListener_Factory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Set;

import javax.inject.Provider;

/**
 * A component instance is fully wired before any caller can reach it, because its fields are
 * written in initialize from the constructor and read later by injectWelrotraApplication.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Most of these fields hold an adapter that forwards to FeedComponent. Whether the same object
   * comes back from repeated get() calls depends on FeedComponent, not on this class.
   */
  private Provider<ServiceFactory> serviceFactoryProvider;

  private Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider;

  private Provider<Set<BreadcrumbLogger>> breadcrumbLoggersProvider;

  private Provider<NetworkInspector> networkInspectorProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<AppDatabase> databaseProvider;

  /**
   * Wrapped with SingleCheck in initialize, so after the first get() this component returns the
   * same ShortcutUtil. SingleCheck does not lock, so two threads racing on the very first call may
   * each construct one.
   */
  private Provider<ShortcutUtil> shortcutUtilProvider;

  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<Context> contextProvider;

  /**
   * Wrapped with DoubleCheck, which locks around first creation, so at most one
   * LanguageChangeListener is kept per component instance even under concurrent first access.
   */
  private Provider<LanguageChangeListener> languageChangeListenerProvider;

  private Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<DatadogRumBreadcrumbLogger> datadogRumBreadcrumbLoggerProvider;

  private Provider<DatadogFeature> datadogFeatureProvider;

  private Provider<LoggersConfigRepository> loggersConfigRepositoryProvider;

  /**
   * Not wrapped in any caching provider, so each get() runs the SharedPreferencesModule factory
   * again over contextProvider.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Also uncached: each get() first pulls a SharedPreferences from sharedPreferencesProvider and
   * then builds a PreferenceStore over it.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that the
   * FeedComponent is non-null.
   */
  private DaggerApplicationComponent(FeedComponent feedComponentParam) {

    initialize(feedComponentParam);
  }

  /**
   * Each call returns a fresh Builder with no FeedComponent set, and its build() fails until
   * feedComponent(...) has been called.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because a factory built here captures the current value of each
   * provider field it is given. contextProvider and deeplinkNavigatorProvider must be set before
   * shortcutUtilProvider. currentUserRepositoryProvider and foregroundActivityUtilProvider must
   * come before languageChangeListenerProvider, and contextProvider before
   * sharedPreferencesProvider. Moving a dependent line above its inputs would hand that factory a
   * null provider.
   */
  private void initialize(final FeedComponent feedComponentParam) {
    // Creating an adapter does not call FeedComponent. Nothing is fetched until a provider's get()
    // runs, and that first becomes possible when a Lazy handed out by inject is read.
    this.serviceFactoryProvider = new com_welrotra_inject_FeedComponent_serviceFactory(feedComponentParam);
    this.notificationChannelManagerProvider
 = new com_welrotra_inject_FeedComponent_notificationChannelManager(feedComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_FeedComponent_performanceTracker(feedComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_FeedComponent_apiConfigManager(feedComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_FeedComponent_appConfigStore(feedComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_FeedComponent_appConfigRepository(feedComponentParam);
    this.authStoreProvider = new com_welrotra_inject_FeedComponent_authStore(feedComponentParam);
    this.activityLifecycleCallbacksProvider = new com_welrotra_inject_FeedComponent_activityLifecycleCallbacks(feedComponentParam);
    this.breadcrumbLoggersProvider = new com_welrotra_inject_FeedComponent_breadcrumbLoggers(feedComponentParam);
    this.networkInspectorProvider = new com_welrotra_inject_FeedComponent_networkInspector(feedComponentParam);
    this.feedRepositoryProvider = new com_welrotra_inject_FeedComponent_feedRepository(feedComponentParam);
    this.moshiProvider = new com_welrotra_inject_FeedComponent_moshi(feedComponentParam);
    this.appWorkerFactoryProvider = new com_welrotra_inject_FeedComponent_appWorkerFactory(feedComponentParam);
    this.notificationManagerProvider = new com_welrotra_inject_FeedComponent_notificationManager(feedComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_FeedComponent_developerSettingsNavigator(feedComponentParam);
    this.databaseProvider = new com_welrotra_inject_FeedComponent_database(feedComponentParam);
    this.contextProvider = new com_welrotra_inject_FeedComponent_context(feedComponentParam);
    this.deeplinkNavigatorProvider = new com_welrotra_inject_FeedComponent_deeplinkNavigator(feedComponentParam);
    // Example: the first get() runs the ShortcutUtil factory over contextProvider and
    // deeplinkNavigatorProvider and caches the result. A second get() returns the cached object
    // without running the factory again.
    this.shortcutUtilProvider = SingleCheck.provider(ShortcutUtil_Factory.create(contextProvider, deeplinkNavigatorProvider));
    this.currentUserRepositoryProvider = new com_welrotra_inject_FeedComponent_currentUserRepository(feedComponentParam);
    this.foregroundActivityUtilProvider = new com_welrotra_inject_FeedComponent_foregroundActivityUtil(feedComponentParam);
    // The DoubleCheck wrapper is kept in the field, so every Lazy later made from it, including
    // those from repeated inject calls on this component, reaches the same LanguageChangeListener.
    this.languageChangeListenerProvider = DoubleCheck.provider(LanguageChangeListener_Factory.create(currentUserRepositoryProvider, foregroundActivityUtilProvider));
    this.datadogRumBreadcrumbLoggerProvider = new com_welrotra_inject_FeedComponent_datadogRumBreadcrumbLogger(feedComponentParam);
    this.datadogFeatureProvider = new com_welrotra_inject_FeedComponent_datadogFeature(feedComponentParam);
    this.loggersConfigRepositoryProvider = new com_welrotra_inject_FeedComponent_loggersConfigRepository(feedComponentParam);
    // Uses the same contextProvider adapter as ShortcutUtil, so both work from whatever Context
    // FeedComponent returns when they are read.
    this.sharedPreferencesProvider = SharedPreferencesModule_SharedPreferencesFactory.create(contextProvider);
    // Example: one read of the application's PreferenceStore Lazy builds a SharedPreferences from
    // the Context and then a PreferenceStore over it. A second inject creates a new Lazy, which
    // repeats both steps.
    this.preferenceStoreProvider = PreferenceStoreModule_PreferenceStoreFactory.create(sharedPreferencesProvider);
  }

  @Override
  public void inject(WelrotraApplication welrotraApplication) {
    // The instance returned by the helper is discarded, so the only effect is the field injection
    // on the application passed in. Calling inject again hands it new Lazy objects.
    injectWelrotraApplication(welrotraApplication);
  }

  /**
   * Each dependency is handed over as a DoubleCheck Lazy rather than a value, so nothing is
   * created here. The first get() on a Lazy calls its provider, and every later get() on that Lazy
   * returns the same object. Example: reading the Moshi Lazy twice calls feedComponent.moshi()
   * once.
   */
  private WelrotraApplication injectWelrotraApplication(WelrotraApplication instance) {
    // A null from FeedComponent does not surface at this point. It appears on the first
    // Lazy.get(), where the adapter's checkNotNullFromComponent throws NullPointerException.
    WelrotraApplication_MembersInjector.injectServiceFactory(instance, DoubleCheck.lazy(serviceFactoryProvider));
    WelrotraApplication_MembersInjector.injectNotificationChannelManager(instance, DoubleCheck.lazy(notificationChannelManagerProvider));
    WelrotraApplication_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
    WelrotraApplication_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
    WelrotraApplication_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
    WelrotraApplication_MembersInjector.injectAppConfigRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
    WelrotraApplication_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
    WelrotraApplication_MembersInjector.injectLifecycleCallbacks(instance, DoubleCheck.lazy(activityLifecycleCallbacksProvider));
    WelrotraApplication_MembersInjector.injectBreadcrumbLoggers(instance, DoubleCheck.lazy(breadcrumbLoggersProvider));
    WelrotraApplication_MembersInjector.injectNetworkInspector(instance, DoubleCheck.lazy(networkInspectorProvider));
    WelrotraApplication_MembersInjector.injectFeedRepository(instance, DoubleCheck.lazy(feedRepositoryProvider));
    WelrotraApplication_MembersInjector.injectMoshi(instance, DoubleCheck.lazy(moshiProvider));
    WelrotraApplication_MembersInjector.injectAppWorkerFactory(instance, DoubleCheck.lazy(appWorkerFactoryProvider));
    WelrotraApplication_MembersInjector.injectNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
    WelrotraApplication_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    WelrotraApplication_MembersInjector.injectDatabase(instance, DoubleCheck.lazy(databaseProvider));
    // The Lazy wraps the SingleCheck provider, so Lazy objects from separate inject calls still
    // share the cached ShortcutUtil once it exists.
    WelrotraApplication_MembersInjector.injectShortcutUtil(instance, DoubleCheck.lazy(shortcutUtilProvider));
    WelrotraApplication_MembersInjector.injectLanguageChangeListener(instance, DoubleCheck.lazy(languageChangeListenerProvider));
    WelrotraApplication_MembersInjector.injectDatadogRumBreadcrumbLogger(instance, DoubleCheck.lazy(datadogRumBreadcrumbLoggerProvider));
    WelrotraApplication_MembersInjector.injectDatadogFeature(instance, DoubleCheck.lazy(datadogFeatureProvider));
    WelrotraApplication_MembersInjector.injectLoggersConfigRepository(instance, DoubleCheck.lazy(loggersConfigRepositoryProvider));
    // Because preferenceStoreProvider is uncached, this Lazy is the only memoisation for
    // PreferenceStore, and each Lazy keeps its own instance.
    WelrotraApplication_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    return instance;
  }

  /**
   * Holds the single required input. Calling feedComponent(...) again replaces the stored value,
   * and each build() produces an independent component with its own cached providers.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private FeedComponent feedComponent;

    @Override
    public Builder feedComponent(FeedComponent component) {
      // Rejects null at once with NullPointerException, so a null never reaches build().
      this.feedComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException naming FeedComponent when feedComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(feedComponent, FeedComponent.class);
      // The Builder keeps its reference, so a second build() wires a new component over the same
      // FeedComponent.
      return new DaggerApplicationComponent(feedComponent);
    }
  }

  /**
   * This is the pattern shared by every adapter below. It holds the FeedComponent and calls the
   * matching method on each get(), with no caching of its own, so any reuse is decided by
   * FeedComponent or by the Lazy wrapper in injectWelrotraApplication.
   */
  private static final class com_welrotra_inject_FeedComponent_serviceFactory implements Provider<ServiceFactory> {
    /**
     * Never null here, because the Builder rejected null before initialize created any adapter.
     */
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_serviceFactory(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ServiceFactory get() {
      // Example: if feedComponent.serviceFactory() returns null, this throws NullPointerException
      // at the first read of the application's ServiceFactory Lazy instead of injecting null.
      return Preconditions.checkNotNullFromComponent(feedComponent.serviceFactory());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_notificationChannelManager implements Provider<NotificationChannelManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_notificationChannelManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public NotificationChannelManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.notificationChannelManager());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_performanceTracker(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_apiConfigManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appConfigStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appConfigRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appConfigRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_authStore implements Provider<AuthStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_authStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_activityLifecycleCallbacks implements Provider<Set<Application.ActivityLifecycleCallbacks>> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_activityLifecycleCallbacks(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Set<Application.ActivityLifecycleCallbacks> get() {
      // The Set is passed through as FeedComponent returns it. Only a null Set is rejected, and an
      // empty one is returned as is.
      return Preconditions.checkNotNullFromComponent(feedComponent.activityLifecycleCallbacks());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_breadcrumbLoggers implements Provider<Set<BreadcrumbLogger>> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_breadcrumbLoggers(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Set<BreadcrumbLogger> get() {
      // Same rule as the lifecycle-callback Set: an empty logger Set passes, only null throws.
      return Preconditions.checkNotNullFromComponent(feedComponent.breadcrumbLoggers());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_networkInspector implements Provider<NetworkInspector> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_networkInspector(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public NetworkInspector get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.networkInspector());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedRepository implements Provider<FeedRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_moshi implements Provider<Moshi> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_moshi(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Moshi get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.moshi());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appWorkerFactory implements Provider<AppWorkerFactory> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appWorkerFactory(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppWorkerFactory get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appWorkerFactory());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_notificationManager implements Provider<NotificationManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_notificationManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public NotificationManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.notificationManager());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_developerSettingsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.developerSettingsNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_database implements Provider<AppDatabase> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_database(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.database());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_context implements Provider<Context> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_context(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Context get() {
      // This Context is not injected into the application. It only feeds the ShortcutUtil and
      // SharedPreferences factories, so every call here comes through one of them.
      return Preconditions.checkNotNullFromComponent(feedComponent.context());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_deeplinkNavigator implements Provider<DeeplinkNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_deeplinkNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DeeplinkNavigator get() {
      // Read only as an input to the ShortcutUtil factory, never injected into the application
      // directly.
      return Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_currentUserRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public CurrentUserRepository get() {
      // Like the ForegroundActivityUtil adapter below, this is read only through the
      // LanguageChangeListener factory, whose result the DoubleCheck wrapper keeps.
      return Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_foregroundActivityUtil implements Provider<ForegroundActivityUtil> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_foregroundActivityUtil(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ForegroundActivityUtil get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.foregroundActivityUtil());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_datadogRumBreadcrumbLogger implements Provider<DatadogRumBreadcrumbLogger> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_datadogRumBreadcrumbLogger(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DatadogRumBreadcrumbLogger get() {
      // Fetched on its own, independently of the breadcrumb-logger Set injected above. Nothing in
      // this class relates the two providers.
      return Preconditions.checkNotNullFromComponent(feedComponent.datadogRumBreadcrumbLogger());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_datadogFeature implements Provider<DatadogFeature> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_datadogFeature(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DatadogFeature get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.datadogFeature());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_loggersConfigRepository implements Provider<LoggersConfigRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_loggersConfigRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public LoggersConfigRepository get() {
      // Adding another dependency from FeedComponent follows the same shape: a provider field, an
      // assignment in initialize, an inject call, and an adapter class like this one.
      return Preconditions.checkNotNullFromComponent(feedComponent.loggersConfigRepository());
    }
  }
}
