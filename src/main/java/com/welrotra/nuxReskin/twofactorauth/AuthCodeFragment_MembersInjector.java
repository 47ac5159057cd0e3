/*
 * Fills the injectable fields of an AuthCodeFragment from fifteen providers. injectMembers()
 * resolves each provider and writes the value into the fragment. It first sets the Android
 * injector through DaggerFragment_MembersInjector, then the bus through
 * BaseFragment_MembersInjector, then thirteen fields through this class's static inject helpers.
 * The injector keeps nothing between calls except its providers, so one instance can populate many
 * fragments. Because the fields are plain assignments, a fragment must be injected before it reads
 * any of them.
 */
package com.welrotra.nuxReskin.twofactorauth;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.nuxReskin.signin.NuxSignInViewModelFactory;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Field injection is used because Android instantiates fragments itself, so Dagger cannot pass
 * these dependencies to a constructor.
 */
public final class AuthCodeFragment_MembersInjector implements MembersInjector<AuthCodeFragment> {
  /**
   * Supplies the DispatchingAndroidInjector the fragment can use to inject its own children. It is
   * written through DaggerFragment's helper, not one declared here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The bus is written through BaseFragment_MembersInjector, so its field is set by that
   * injector's code rather than by a helper in this class.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * The fragment receives two view-model factories, one for the auth-code screen and the
   * NuxSignInViewModelFactory from the sign-in package, and both come from separate providers.
   */
  private final Provider<AuthCodeViewModelFactory> authCodeViewModelFactoryProvider;

  private final Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers(), so creating the injector
   * never resolves a dependency.
   */
  public AuthCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<AuthCodeViewModelFactory> authCodeViewModelFactoryProvider,
      Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<Browser> browserProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.authCodeViewModelFactoryProvider = authCodeViewModelFactoryProvider;
    this.signInViewModelFactoryProvider = signInViewModelFactoryProvider;
    this.authStoreProvider = authStoreProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.browserProvider = browserProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers() and
   * never on this concrete class.
   */
  public static MembersInjector<AuthCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<AuthCodeViewModelFactory> authCodeViewModelFactoryProvider,
      Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<Browser> browserProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    return new AuthCodeFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, appConfigurationStoreProvider, launchControlStoreProvider, businessOnboardingNavigatorProvider, verificationNavigatorProvider, lobbyNavigatorProvider, feedNavigatorProvider, authCodeViewModelFactoryProvider, signInViewModelFactoryProvider, authStoreProvider, webviewJavascriptInterfaceRegistryProvider, browserProvider, currentUserRepositoryProvider);
  }

  /**
   * Every call resolves all fifteen providers again, so two fragments share a dependency only if
   * its provider is scoped.
   */
  @Override
  public void injectMembers(AuthCodeFragment instance) {
    // Supertype members come first: the dagger.android injector, then the base fragment's bus,
    // then this fragment's fields. If a provider throws partway through, the fields after it are
    // left unset and the fragment is only partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here on, each line resolves one provider and hands the value to the matching static
    // helper below, in the same order as the constructor parameters.
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectBusinessOnboardingNavigator(instance, businessOnboardingNavigatorProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectAuthCodeViewModelFactory(instance, authCodeViewModelFactoryProvider.get());
    injectSignInViewModelFactory(instance, signInViewModelFactoryProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this class under Java access
   * rules. Each static helper can also be called on its own to set a single dependency without
   * resolving the others.
   */
  public static void injectTracking(AuthCodeFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(AuthCodeFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(AuthCodeFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectBusinessOnboardingNavigator(AuthCodeFragment instance,
      BusinessOnboardingNavigator businessOnboardingNavigator) {
    instance.businessOnboardingNavigator = businessOnboardingNavigator;
  }

  public static void injectVerificationNavigator(AuthCodeFragment instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectLobbyNavigator(AuthCodeFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectFeedNavigator(AuthCodeFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * The auth-code view-model factory reaches the fragment only through this assignment; until
   * injectMembers() runs, the field holds its default value.
   */
  public static void injectAuthCodeViewModelFactory(AuthCodeFragment instance,
      AuthCodeViewModelFactory authCodeViewModelFactory) {
    instance.authCodeViewModelFactory = authCodeViewModelFactory;
  }

  /**
   * The sign-in factory type comes from another package, yet it is injected here the same way as
   * the fragment's own auth-code factory.
   */
  public static void injectSignInViewModelFactory(AuthCodeFragment instance,
      NuxSignInViewModelFactory signInViewModelFactory) {
    instance.signInViewModelFactory = signInViewModelFactory;
  }

  public static void injectAuthStore(AuthCodeFragment instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  /**
   * The registry arrives as a single instance per injection, and the fragment receives whatever
   * that provider returns.
   */
  public static void injectWebviewJavascriptInterfaceRegistry(AuthCodeFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  public static void injectBrowser(AuthCodeFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * The parameter type is GQLCurrentUserRepository, but the field it fills is named
   * currentUserRepository, so look for it by that field name in the fragment.
   */
  public static void injectCurrentUserRepository(AuthCodeFragment instance,
      GQLCurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }
}
