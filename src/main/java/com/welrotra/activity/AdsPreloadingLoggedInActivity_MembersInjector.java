/*
 * Fills every injectable field of an AdsPreloadingLoggedInActivity from twenty-one Dagger
 * providers that it holds from construction onward. injectMembers covers the inherited fields
 * through the static setters of DaggerAppCompatActivity_MembersInjector,
 * BaseWelrotraActivity_MembersInjector and LoggedInActivity_MembersInjector, and sets adsUseCases
 * itself. Those base setters therefore stay the single place that writes the inherited fields. Two
 * dependencies are resolved at once with get(). The rest are handed over as Lazy wrappers, so none
 * of those objects is built until the activity first asks for it.
 */
package com.welrotra.activity;

import com.welrotra.ads.domain.AdsUseCases;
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
 * Injects AdsPreloadingLoggedInActivity field by field, in class-hierarchy order:
 * DaggerAppCompatActivity first, then BaseWelrotraActivity, then LoggedInActivity, and its own
 * adsUseCases last. The constructor, create() and injectMembers() all take the providers in one
 * fixed order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsPreloadingLoggedInActivity_MembersInjector implements MembersInjector<AdsPreloadingLoggedInActivity> {
  // Each field keeps the Provider rather than its value, so every call to injectMembers asks the
  // providers again.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  // featureNavigatorProvider and feedNavigatorProvider share the type Provider<FeedNavigator>, so
  // the compiler cannot catch the two being swapped. Their positions in the constructor and in
  // create() decide which field each one feeds: BaseWelrotraActivity's featureNavigator or
  // LoggedInActivity's feedNavigator.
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

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<WebViewStore> webViewStoreProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  // Stores the providers without calling any of them, so building the injector creates no
  // dependency yet. The argument order must match create() and the call in injectMembers.
  public AdsPreloadingLoggedInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider, Provider<AuthStore> authStoreProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider, Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<WebViewStore> webViewStoreProvider, Provider<AdsUseCases> adsUseCasesProvider) {
    // These are plain assignments with no checks, so a null provider goes unnoticed until
    // injectMembers uses it.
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
    this.adsUseCasesProvider = adsUseCasesProvider;
  }

  // Forwards all twenty-one providers unchanged and in the same order to the constructor, and
  // returns the result typed as the MembersInjector interface.
  public static MembersInjector<AdsPreloadingLoggedInActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider, Provider<AuthStore> authStoreProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider, Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<WebViewStore> webViewStoreProvider, Provider<AdsUseCases> adsUseCasesProvider) {
    return new AdsPreloadingLoggedInActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, authStoreProvider, performanceTrackerProvider, authRepositoryProvider, appConfigurationStoreProvider, launchControlStoreProvider, currentUserRepositoryProvider, gqlCurrentUserRepositoryProvider, contentStoreProvider, lobbyNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, configurationRepositoryProvider, businessOnboardingNavigatorProvider, feedNavigatorProvider, apiConfigurationManagerProvider, webViewStoreProvider, adsUseCasesProvider);
  }

  // Expects a constructed activity. Each call overwrites every field, so a second call gives the
  // activity new Lazy wrappers and fresh eager values from androidInjectorProvider and
  // busProvider.
  @Override
  public void injectMembers(AdsPreloadingLoggedInActivity instance) {
    // The dispatching injector and the bus are fetched right away with get(), because their
    // setters take the plain types rather than Lazy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and caches the
    // result under double-checked locking. Each of these fields therefore yields one instance per
    // injection, however often the activity reads it.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here on, the fields declared by LoggedInActivity are set through that class's injector.
    // This class's own field is set last.
    LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
    LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
    LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
    LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigurationStoreProvider));
    LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
    LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
    LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
    LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
    LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
    LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
    LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(configurationRepositoryProvider));
    LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
    // Fed from feedNavigatorProvider, not from the featureNavigatorProvider given to the base
    // class above, even though both end up as Lazy<FeedNavigator>.
    LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
    LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigurationManagerProvider));
    LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webViewStoreProvider));
    // adsUseCases is the only field declared by the subclass itself, and it gets the same Lazy
    // treatment as the inherited ones.
    injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
  }

  // Writes the field directly, so adsUseCases must stay visible within this package. It is public
  // static so other injectors can call it the same way this class calls the BaseWelrotraActivity
  // and LoggedInActivity setters.
  public static void injectAdsUseCases(AdsPreloadingLoggedInActivity instance,
      Lazy<AdsUseCases> adsUseCases) {
    // The Lazy itself is stored, not its value, so no AdsUseCases is created until the activity
    // makes its first get() call.
    instance.adsUseCases = adsUseCases;
  }
}
