/*
 * Fills the injected fields of a NuxThirdPartyAutoSignInFragment from twelve stored providers.
 * injectMembers pulls one value from each provider and assigns the values in a fixed order. The
 * Android injector goes first, through DaggerFragment_MembersInjector, and the bus second, through
 * BaseFragment_MembersInjector. The ten fields declared on the fragment follow, through this
 * class's static inject helpers. Those helpers write the fields directly, so the fragment's fields
 * must stay visible to this package. create builds the injector from the providers and returns it
 * typed as MembersInjector.
 */
package com.welrotra.nuxReskin.signin;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxThirdPartyAutoSignInFragment_MembersInjector implements MembersInjector<NuxThirdPartyAutoSignInFragment> {
  /**
   * The first two providers feed fields inherited from the fragment's superclasses. The other ten
   * feed fields that the helpers below assign directly on NuxThirdPartyAutoSignInFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  /**
   * The constructor only stores the providers. None is called until injectMembers runs, so one
   * fragment's injection does not require the others to be built in advance.
   */
  public NuxThirdPartyAutoSignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<Browser> browserProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.signInViewModelFactoryProvider = signInViewModelFactoryProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.browserProvider = browserProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NuxThirdPartyAutoSignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<NuxSignInViewModelFactory> signInViewModelFactoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<Browser> browserProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    return new NuxThirdPartyAutoSignInFragment_MembersInjector(androidInjectorProvider, busProvider, appConfigurationStoreProvider, launchControlStoreProvider, businessOnboardingNavigatorProvider, verificationNavigatorProvider, lobbyNavigatorProvider, feedNavigatorProvider, signInViewModelFactoryProvider, webviewJavascriptInterfaceRegistryProvider, browserProvider, currentUserRepositoryProvider);
  }

  @Override
  public void injectMembers(NuxThirdPartyAutoSignInFragment instance) {
    // Superclass members are set before the fragment's own fields: the Android injector held by
    // the DaggerFragment layer first, then the bus held by BaseFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The remaining providers are queried one by one in declaration order. If one of them throws,
    // every field assigned before it stays set and every later field keeps its previous value,
    // usually null on a new fragment.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectBusinessOnboardingNavigator(instance, businessOnboardingNavigatorProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    // Each injectMembers call asks the provider again. Without a scope on
    // NuxSignInViewModelFactory, every injected fragment gets its own factory built by
    // NuxSignInViewModelFactory_Factory.get().
    injectSignInViewModelFactory(instance, signInViewModelFactoryProvider.get());
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
  }

  /**
   * Each static helper assigns one field and overwrites whatever value was there, with no null
   * check. It can be called with a ready value, bypassing the providers.
   */
  public static void injectAppConfigurationStore(NuxThirdPartyAutoSignInFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(NuxThirdPartyAutoSignInFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectBusinessOnboardingNavigator(NuxThirdPartyAutoSignInFragment instance,
      BusinessOnboardingNavigator businessOnboardingNavigator) {
    instance.businessOnboardingNavigator = businessOnboardingNavigator;
  }

  public static void injectVerificationNavigator(NuxThirdPartyAutoSignInFragment instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectLobbyNavigator(NuxThirdPartyAutoSignInFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectFeedNavigator(NuxThirdPartyAutoSignInFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * This is the field through which the fragment reaches the sign-in view model factory built from
   * the twelve dependencies above.
   */
  public static void injectSignInViewModelFactory(NuxThirdPartyAutoSignInFragment instance,
      NuxSignInViewModelFactory signInViewModelFactory) {
    instance.signInViewModelFactory = signInViewModelFactory;
  }

  public static void injectWebviewJavascriptInterfaceRegistry(
      NuxThirdPartyAutoSignInFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  /**
   * Plain field assignment. Calling injectMembers again replaces this browser with whatever the
   * provider returns next.
   */
  public static void injectBrowser(NuxThirdPartyAutoSignInFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Sets the fragment field named currentUserRepository. It is fed by this class's
   * currentUserRepositoryProvider, which injectMembers queries last.
   */
  public static void injectCurrentUserRepository(NuxThirdPartyAutoSignInFragment instance,
      GQLCurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }
}
