/*
 * Fills twenty dependencies of a NuxSignInFragment through Dagger's MembersInjector contract. The
 * constructor and create only store twenty Providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls each Provider's get once and passes the value to a setter. The Android
 * injector and event bus belong to the fragment's superclasses, so they are set through the
 * DaggerFragment and BaseFragment injectors before the eighteen fields declared on the fragment
 * itself. Each public static inject method writes exactly one field, so code that needs to set a
 * single dependency can call it without building the whole injector.
 */
package com.welrotra.nuxReskin.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.welrotra.analytic.Tracking;
import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.RegistrationNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nuxReskin.twofactorauth.AuthCodeViewModelFactory;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxSignInFragment_MembersInjector implements MembersInjector<NuxSignInFragment> {
  /**
   * Feeds the DaggerFragment superclass layer through its own injector, not a setter in this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the BaseFragment layer, whose injector owns the bus field.
   */
  private final Provider<Bus> busProvider;

  private final Provider<BuildLabelUtil> buildLabelUtilProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * ShareInvitationController also receives an ApiConfigurationManager through its own factory.
   * Whether both get the same manager depends only on the providers handed in.
   */
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  /**
   * This provider and the next five each supply one navigator type and map one-to-one onto a
   * fragment field of that type.
   */
  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<RegistrationNavigator> registrationNavigatorProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * The provider and the fragment field are both named signInViewModelFactory even though the type
   * is NuxSignInViewModelFactory. Renaming the fragment field breaks injectSignInViewModelFactory
   * at compile time.
   */
  private final Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider;

  private final Provider<AuthCodeViewModelFactory> authCodeViewModelFactoryProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<Browser> browserProvider;

  /**
   * The GoogleSignInOptions object arrives fully formed from its provider; this injector neither
   * builds nor configures it.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * Typed as the concrete GQLCurrentUserRepository class, so the fragment field must accept that
   * type.
   */
  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  /**
   * Parameters are stored unchanged without null checks, so a null provider only surfaces as a
   * NullPointerException when injectMembers calls get on it.
   */
  public NuxSignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BuildLabelUtil> buildLabelUtilProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider,
      Provider<AuthCodeViewModelFactory> authCodeViewModelFactoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<Browser> browserProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    // The order of these assignments does not matter; only injectMembers fixes the order in which
    // providers are resolved.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.buildLabelUtilProvider = buildLabelUtilProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.registrationNavigatorProvider = registrationNavigatorProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.signInViewModelFactoryProvider = signInViewModelFactoryProvider;
    this.authCodeViewModelFactoryProvider = authCodeViewModelFactoryProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.browserProvider = browserProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
  }

  /**
   * Takes the same argument list as the constructor and returns the MembersInjector interface, so
   * callers see only injectMembers. Every parameter has a distinct type, so two swapped arguments
   * fail to compile instead of filling the wrong field.
   */
  public static MembersInjector<NuxSignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BuildLabelUtil> buildLabelUtilProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider,
      Provider<AuthCodeViewModelFactory> authCodeViewModelFactoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<Browser> browserProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    return new NuxSignInFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        buildLabelUtilProvider,
        trackingProvider,
        appConfigurationStoreProvider,
        launchControlStoreProvider,
        apiConfigurationManagerProvider,
        businessOnboardingNavigatorProvider,
        verificationNavigatorProvider,
        lobbyNavigatorProvider,
        registrationNavigatorProvider,
        developerSettingsNavigatorProvider,
        feedNavigatorProvider,
        signInViewModelFactoryProvider,
        authCodeViewModelFactoryProvider,
        webviewJavascriptInterfaceRegistryProvider,
        browserProvider,
        googleSignInOptionsProvider,
        currentUserRepositoryProvider,
        connectivityManagerUtilProvider);
  }

  /**
   * Expects a fragment that has already been constructed. Each call resolves all twenty providers
   * again, so calling it twice re-fetches and overwrites every field.
   */
  @Override
  public void injectMembers(NuxSignInFragment instance) {
    // Superclass members come first, through the parent injectors' static methods. The fragment's
    // own fields follow in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // If any get from here on throws, the steps after it never run, leaving the fragment only
    // partly injected.
    injectBuildLabelUtil(instance, buildLabelUtilProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectBusinessOnboardingNavigator(instance, businessOnboardingNavigatorProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectRegistrationNavigator(instance, registrationNavigatorProvider.get());
    injectDeveloperSettingsNavigator(instance, developerSettingsNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectSignInViewModelFactory(instance, signInViewModelFactoryProvider.get());
    injectAuthCodeViewModelFactory(instance, authCodeViewModelFactoryProvider.get());
    injectWebviewJavascriptInterfaceRegistry(
        instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectGoogleSignInOptions(instance, googleSignInOptionsProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectConnectivityManagerUtil(instance, connectivityManagerUtilProvider.get());
  }

  /**
   * Like every setter below, this assigns the field directly, which requires the fragment field to
   * be non-private. A null instance throws NullPointerException, and a null value is stored
   * without complaint.
   */
  public static void injectBuildLabelUtil(NuxSignInFragment instance,
      BuildLabelUtil buildLabelUtil) {
    instance.buildLabelUtil = buildLabelUtil;
  }

  /**
   * SelfServeSuspensionFragment also receives Tracking, through its own injector and its own
   * Provider. Whether the two fragments share one Tracking object depends on what those Providers
   * return.
   */
  public static void injectTracking(NuxSignInFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(NuxSignInFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(NuxSignInFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectApiConfigurationManager(NuxSignInFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectBusinessOnboardingNavigator(NuxSignInFragment instance,
      BusinessOnboardingNavigator businessOnboardingNavigator) {
    instance.businessOnboardingNavigator = businessOnboardingNavigator;
  }

  public static void injectVerificationNavigator(NuxSignInFragment instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectLobbyNavigator(NuxSignInFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectRegistrationNavigator(NuxSignInFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  public static void injectDeveloperSettingsNavigator(NuxSignInFragment instance,
      DeveloperSettingsNavigator developerSettingsNavigator) {
    instance.developerSettingsNavigator = developerSettingsNavigator;
  }

  public static void injectFeedNavigator(NuxSignInFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * The parameter and field name signInViewModelFactory must match the fragment's field exactly,
   * while its type is NuxSignInViewModelFactory.
   */
  public static void injectSignInViewModelFactory(NuxSignInFragment instance,
      NuxSignInViewModelFactory signInViewModelFactory) {
    instance.signInViewModelFactory = signInViewModelFactory;
  }

  public static void injectAuthCodeViewModelFactory(NuxSignInFragment instance,
      AuthCodeViewModelFactory authCodeViewModelFactory) {
    instance.authCodeViewModelFactory = authCodeViewModelFactory;
  }

  public static void injectWebviewJavascriptInterfaceRegistry(NuxSignInFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  public static void injectBrowser(NuxSignInFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Stores the reference as given; plain assignment copies nothing, so later changes to the object
   * are visible through the fragment.
   */
  public static void injectGoogleSignInOptions(NuxSignInFragment instance,
      GoogleSignInOptions googleSignInOptions) {
    instance.googleSignInOptions = googleSignInOptions;
  }

  public static void injectCurrentUserRepository(NuxSignInFragment instance,
      GQLCurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  /**
   * When injectMembers runs, this step comes last, so an exception from any earlier provider
   * leaves this field untouched.
   */
  public static void injectConnectivityManagerUtil(NuxSignInFragment instance,
      ConnectivityManagerUtil connectivityManagerUtil) {
    instance.connectivityManagerUtil = connectivityManagerUtil;
  }
}
