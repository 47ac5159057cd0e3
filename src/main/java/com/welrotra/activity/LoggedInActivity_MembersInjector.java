/*
 * Fills the injectable fields of a LoggedInActivity from twenty Providers handed in once at
 * construction. injectMembers runs in a fixed order: first the android injector for the
 * DaggerAppCompatActivity layer, then the BaseWelrotraActivity fields, then the activity's own
 * fields through the public static setters at the bottom. Only the android injector and the Bus
 * are fetched at injection time. Every other dependency is stored as a memoizing Lazy, so its
 * provider is not consulted until the activity calls get() on it. The injector keeps no state
 * beyond its final Provider fields, so one instance can inject any number of activities.
 */
package com.welrotra.activity;

import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: whoever holds it calls injectMembers on an
 * activity that already exists, and the injector never creates the activity itself.
 */
public final class LoggedInActivity_MembersInjector implements MembersInjector<LoggedInActivity> {
  /**
   * Unlike most providers here, this one is resolved with get() during injectMembers rather than
   * wrapped, so its binding is built at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Supplies the base class's featureNavigator field. It has the same FeedNavigator type as
   * feedNavigatorProvider below but is a separate Provider, and whether the two yield one object
   * depends on how FeedNavigator is bound.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<AppConfigRepository> configurationRepositoryProvider;

  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  /**
   * Feeds LoggedInActivity's own feedNavigator field. Because this provider and
   * featureNavigatorProvider share a type, swapping them in a constructor or create call still
   * compiles but crosses the two fields.
   */
  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<WebViewStore> webViewStoreProvider;

  /**
   * Parameter order is the contract with callers, and the two Provider<FeedNavigator> arguments
   * can be exchanged without any type error, so order must be checked by hand when bindings are
   * added or moved.
   */
  public LoggedInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<WebViewStore> webViewStoreProvider) {
    // The Providers are only stored here and none is called, so building the injector creates no
    // dependency objects; the fields are final, so the bindings cannot change afterwards.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.authStoreProvider = authStoreProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.webViewStoreProvider = webViewStoreProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, to which it forwards every
   * argument unchanged; each call returns a new injector.
   */
  public static MembersInjector<LoggedInActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<WebViewStore> webViewStoreProvider) {
    return new LoggedInActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, authStoreProvider, performanceTrackerProvider, authRepositoryProvider, appConfigurationStoreProvider, launchControlStoreProvider, currentUserRepositoryProvider, gqlCurrentUserRepositoryProvider, contentStoreProvider, lobbyNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, configurationRepositoryProvider, businessOnboardingNavigatorProvider, feedNavigatorProvider, apiConfigurationManagerProvider, webViewStoreProvider);
  }

  @Override
  public void injectMembers(LoggedInActivity instance) {
    // Superclass layers come first: the DaggerAppCompatActivity field, then the four
    // BaseWelrotraActivity fields, then this class's fields. If the get() here or on the next line
    // throws, injection stops and nothing after it is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it; the first get() on the resulting
    // Lazy calls through and caches the result, and later get() calls return that same object.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The activity's own dependencies are all Lazy, so one the activity never calls get() on is
    // never built because of this injection.
    injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
    injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
    injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
    injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigurationStoreProvider));
    injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
    injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
    injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
    injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
    injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
    injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
    injectConfigurationRepository(instance, DoubleCheck.lazy(configurationRepositoryProvider));
    injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
    injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
    injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigurationManagerProvider));
    injectWebViewStore(instance, DoubleCheck.lazy(webViewStoreProvider));
  }

  /**
   * Each static setter writes straight to a LoggedInActivity field, so those fields must stay
   * non-private and visible from this package. Because the setters are public and static, an
   * injector for a subclass can call them, the way this class calls the BaseWelrotraActivity
   * setters.
   */
  public static void injectAuthStore(LoggedInActivity instance, Lazy<AuthStore> authStore) {
    instance.authStore = authStore;
  }

  public static void injectPerformanceTracker(LoggedInActivity instance,
      Lazy<PerformanceTracker> performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectAuthRepository(LoggedInActivity instance,
      Lazy<AuthRepository> authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAppConfigurationStore(LoggedInActivity instance,
      Lazy<AppConfigurationStore> appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(LoggedInActivity instance,
      Lazy<LaunchControlStore> launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectCurrentUserRepository(LoggedInActivity instance,
      Lazy<CurrentUserRepository> currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectGqlCurrentUserRepository(LoggedInActivity instance,
      Lazy<GQLCurrentUserRepository> gqlCurrentUserRepository) {
    instance.gqlCurrentUserRepository = gqlCurrentUserRepository;
  }

  public static void injectContentStore(LoggedInActivity instance,
      Lazy<ContentStore> contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectLobbyNavigator(LoggedInActivity instance,
      Lazy<LobbyNavigator> lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectWebviewJavascriptInterfaceRegistry(LoggedInActivity instance,
      Lazy<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  public static void injectConfigurationRepository(LoggedInActivity instance,
      Lazy<AppConfigRepository> configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectBusinessOnboardingNavigator(LoggedInActivity instance,
      Lazy<BusinessOnboardingNavigator> businessOnboardingNavigator) {
    instance.businessOnboardingNavigator = businessOnboardingNavigator;
  }

  public static void injectFeedNavigator(LoggedInActivity instance,
      Lazy<FeedNavigator> feedNavigator) {
    // Receives the Lazy that injectMembers built from feedNavigatorProvider, not the one from
    // featureNavigatorProvider, which goes to the base class's field.
    instance.feedNavigator = feedNavigator;
  }

  public static void injectApiConfigurationManager(LoggedInActivity instance,
      Lazy<ApiConfigurationManager> apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectWebViewStore(LoggedInActivity instance,
      Lazy<WebViewStore> webViewStore) {
    instance.webViewStore = webViewStore;
  }
}
