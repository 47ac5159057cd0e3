/*
 * Sets the injectable fields of a ChannelWebViewFragment from fourteen providers: the thirteen the
 * generic web view injector uses, in the same order, plus a channels view-model factory. As in the
 * parent injector, providers are only stored at construction and each is resolved once per
 * injectMembers call. Inherited members are written through the static setters of
 * GenericWebviewFragment_MembersInjector and the Dagger base fragment. Only the view-model factory
 * is written by a setter declared here.
 */
package com.welrotra.web.customwebviews;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.channels.viewmodel.ChannelsViewModelFactory;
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

public final class ChannelWebViewFragment_MembersInjector implements MembersInjector<ChannelWebViewFragment> {
  /**
   * The first thirteen provider fields match GenericWebviewFragment_MembersInjector's fields in
   * type and order; no parent injector instance is used, so these providers are resolved
   * separately for each channel fragment.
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
   * The only provider specific to channel fragments; its value is resolved last in injectMembers.
   */
  private final Provider<ChannelsViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores all fourteen providers without resolving them; the parameter list repeats the parent
   * injector's thirteen and appends the view-model factory provider at the end.
   */
  public ChannelWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<Browser> browserProvider, Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<ChannelsViewModelFactory> viewModelFactoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor in the same order; each provider has a distinct type parameter, so
   * two providers passed in each other's slots would not compile.
   */
  public static MembersInjector<ChannelWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<UrlRouter> urlRouterProvider,
      Provider<Browser> browserProvider, Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<ChannelsViewModelFactory> viewModelFactoryProvider) {
    return new ChannelWebViewFragment_MembersInjector(androidInjectorProvider, trackingProvider, apiConfigurationManagerProvider, preferenceStoreProvider, authStoreProvider, authRepositoryProvider, webviewJsInterfaceRegistryProvider, feedNavigatorProvider, deeplinkNavigatorProvider, urlRouterProvider, browserProvider, appVersionUtilProvider, profileSwitcherPresenterProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment reads viewModelFactory or any inherited injected field.
   */
  @Override
  public void injectMembers(ChannelWebViewFragment instance) {
    // Inherited fields are set through the parent injector's public static setters, since those
    // fields are declared in com.welrotra.web rather than this package. A field added to the
    // parent injector must also be set here, or channel fragments will leave it unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These twelve calls write the same fields, in the same order, as
    // GenericWebviewFragment_MembersInjector.injectMembers does after its android injector step.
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
    // Set after all inherited fields; like the parent setters, it stores whatever the provider
    // returns, including null, without any check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static like the parent's setters, so an injector for a subclass in another package
   * could set this field the way this class sets the inherited ones; the direct write below
   * requires the field to stay accessible from com.welrotra.web.customwebviews.
   */
  public static void injectViewModelFactory(ChannelWebViewFragment instance,
      ChannelsViewModelFactory viewModelFactory) {
    // Overwrites any existing value, so a second injection replaces the factory with a fresh
    // provider result.
    instance.viewModelFactory = viewModelFactory;
  }
}
