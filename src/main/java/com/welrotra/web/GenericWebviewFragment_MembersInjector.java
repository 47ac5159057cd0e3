/*
 * Sets the injectable fields of a GenericWebviewFragment from thirteen providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs. That
 * method calls each provider once and hands the result to a matching static setter. The first
 * value goes to the android injector of the Dagger base fragment, and the other twelve go to
 * fields declared on the fragment itself. The channel web view fragment's injector calls the same
 * setters, so both injectors share this one set of field writes.
 */
package com.welrotra.web;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.profileswitcher.ProfileSwitcherPresenter;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GenericWebviewFragment_MembersInjector implements MembersInjector<GenericWebviewFragment> {
  /**
   * Each field holds a provider rather than a value, so one injector can fill many fragment
   * instances, with each injectMembers call asking the providers again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider;

  /**
   * Stores the providers in the given order without resolving or null-checking them; a null
   * provider only throws later, when injectMembers calls get() on it.
   */
  public GenericWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<Browser> browserProvider, Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingProvider = trackingProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.webviewJsInterfaceRegistryProvider = webviewJsInterfaceRegistryProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.urlRouterProvider = urlRouterProvider;
    this.browserProvider = browserProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.profileSwitcherPresenterProvider = profileSwitcherPresenterProvider;
  }

  /**
   * Static entry point that forwards to the constructor; it returns the MembersInjector interface
   * type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<GenericWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<Browser> browserProvider, Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider) {
    // Arguments follow the constructor's order; because every provider has a distinct type
    // parameter, two providers passed in each other's slots would not compile.
    return new GenericWebviewFragment_MembersInjector(androidInjectorProvider, trackingProvider, apiConfigurationManagerProvider, preferenceStoreProvider, authStoreProvider, authRepositoryProvider, webviewJsInterfaceRegistryProvider, feedNavigatorProvider, deeplinkNavigatorProvider, urlRouterProvider, browserProvider, appVersionUtilProvider, profileSwitcherPresenterProvider);
  }

  /**
   * Must run before the fragment reads any injected field; for a DaggerFragment subclass this
   * injection normally happens during onAttach.
   */
  @Override
  public void injectMembers(GenericWebviewFragment instance) {
    // The android injector field belongs to the DaggerFragment base class, so it is set through
    // that class's own injector setter rather than one declared here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining setters are plain field writes with no checks between them, so their relative
    // order does not change the result; what matters is that all of them finish before the
    // fragment uses these fields. Whatever a provider returns, including null, is stored
    // unchanged.
    injectTracking(instance, trackingProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectWebviewJsInterfaceRegistry(instance, webviewJsInterfaceRegistryProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectUrlRouter(instance, urlRouterProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectAppVersionUtil(instance, appVersionUtilProvider.get());
    injectProfileSwitcherPresenter(instance, profileSwitcherPresenterProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must stay accessible from
   * com.welrotra.web. Because the setters are public, injectors in other packages reuse them for
   * subclasses, as ChannelWebViewFragment_MembersInjector does.
   */
  public static void injectTracking(GenericWebviewFragment instance, Tracking tracking) {
    // Overwrites any value already in the field, so calling injectMembers twice on one fragment
    // replaces the earlier dependencies with fresh provider results.
    instance.tracking = tracking;
  }

  public static void injectApiConfigurationManager(GenericWebviewFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectPreferenceStore(GenericWebviewFragment instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectAuthStore(GenericWebviewFragment instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectAuthRepository(GenericWebviewFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectWebviewJsInterfaceRegistry(GenericWebviewFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJsInterfaceRegistry) {
    instance.webviewJsInterfaceRegistry = webviewJsInterfaceRegistry;
  }

  public static void injectFeedNavigator(GenericWebviewFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectDeeplinkNavigator(GenericWebviewFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectUrlRouter(GenericWebviewFragment instance, UrlRouter urlRouter) {
    instance.urlRouter = urlRouter;
  }

  public static void injectBrowser(GenericWebviewFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectAppVersionUtil(GenericWebviewFragment instance,
      AppVersionUtil appVersionUtil) {
    instance.appVersionUtil = appVersionUtil;
  }

  public static void injectProfileSwitcherPresenter(GenericWebviewFragment instance,
      ProfileSwitcherPresenter profileSwitcherPresenter) {
    // This is the last setter injectMembers runs; ChannelWebViewFragment_MembersInjector calls it
    // too, so changing its signature affects both injectors.
    instance.profileSwitcherPresenter = profileSwitcherPresenter;
  }
}
