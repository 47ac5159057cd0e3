/*
 * Fills an already-built OktaWebviewFragment with its dependencies by pulling one object from each
 * of fourteen providers and writing it into the fragment. The constructor and create only store
 * provider references; nothing is resolved until injectMembers runs. That method sets fields in a
 * fixed order. First comes the Android injector, through DaggerFragment_MembersInjector. Next come
 * twelve shared webview dependencies, through GenericWebviewFragment_MembersInjector's static
 * setters. Last comes the one field specific to this fragment, through injectRequestHeaderManager.
 * The class holds no other state, so each injectMembers call asks every provider again.
 */
package com.welrotra.web.customwebviews;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.profileswitcher.ProfileSwitcherPresenter;
import com.welrotra.web.Browser;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OktaWebviewFragment_MembersInjector implements MembersInjector<OktaWebviewFragment> {
  /**
   * Providers are kept instead of resolved objects so that lookup waits until injection time.
   * Whether two fragments receive the same instance or separate ones depends on each provider, not
   * on this class.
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

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  /**
   * Assigns each argument to its field without checking it. A null provider is only noticed when
   * injectMembers calls get() on it, where it throws a NullPointerException.
   */
  public OktaWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<UrlRouter> urlRouterProvider, Provider<Browser> browserProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider) {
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
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
  }

  /**
   * Static factory that passes its fourteen providers, in unchanged order, to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<OktaWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<UrlRouter> urlRouterProvider, Provider<Browser> browserProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider) {
    return new OktaWebviewFragment_MembersInjector(androidInjectorProvider,
        trackingProvider, apiConfigurationManagerProvider,
        preferenceStoreProvider, authStoreProvider, authRepositoryProvider, webviewJsInterfaceRegistryProvider, feedNavigatorProvider, deeplinkNavigatorProvider, urlRouterProvider, browserProvider, appVersionUtilProvider, profileSwitcherPresenterProvider, requestHeaderManagerProvider);
  }

  /**
   * Every call makes fourteen get() calls, one per field. Injecting the same fragment twice
   * replaces each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(OktaWebviewFragment instance) {
    // The Android injector is written first, through the DaggerFragment helper rather than the
    // webview helper, before any of the webview fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These twelve fields are not assigned here. Each is handed to a static setter on
    // GenericWebviewFragment_MembersInjector, so the writing logic for these shared fields lives
    // in that one class and this injector repeats only the calls.
    GenericWebviewFragment_MembersInjector.injectTracking(instance, trackingProvider.get());
    GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    GenericWebviewFragment_MembersInjector.injectAuthStore(instance, authStoreProvider.get());
    GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, webviewJsInterfaceRegistryProvider.get());
    GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, feedNavigatorProvider.get());
    GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouterProvider.get());
    GenericWebviewFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
    GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, appVersionUtilProvider.get());
    GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenterProvider.get());
    // Only the request header manager is set by this class's own setter. It is the one dependency
    // this injector adds beyond the shared webview set, and it is written after all the others.
    injectRequestHeaderManager(instance, requestHeaderManagerProvider.get());
  }

  /**
   * Static so it can be called without an injector object, the same way this class calls the
   * GenericWebviewFragment setters. It assigns the field directly, which compiles only while
   * requestHeaderManager stays non-private and reachable from this package.
   */
  public static void injectRequestHeaderManager(OktaWebviewFragment instance,
      RequestHeaderManager requestHeaderManager) {
    instance.requestHeaderManager = requestHeaderManager;
  }
}
