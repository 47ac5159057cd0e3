/*
 * Completes a TagTopicWebviewFragment after construction by taking one dependency from each of
 * fourteen stored providers and assigning it to the fragment. Construction, whether direct or
 * through create, only records the providers; the objects are fetched inside injectMembers. There
 * they are applied in a set sequence. The Android injector goes first, via
 * DaggerFragment_MembersInjector. The twelve common webview fields follow, via
 * GenericWebviewFragment_MembersInjector. The channels view-model factory comes last, via
 * injectViewModelFactory. Apart from the provider references the class keeps no state.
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

public final class TagTopicWebviewFragment_MembersInjector implements MembersInjector<TagTopicWebviewFragment> {
  /**
   * Holding providers rather than objects defers resolution to injectMembers. Each injection
   * therefore receives whatever the provider returns at that moment, shared or new.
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

  private final Provider<ChannelsViewModelFactory> viewModelFactoryProvider;

  /**
   * Copies the fourteen providers into final fields with no null checks. A missing provider
   * surfaces as a NullPointerException from get() during injectMembers, not here.
   */
  public TagTopicWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<UrlRouter> urlRouterProvider,
      Provider<Browser> browserProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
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
   * Factory method that forwards its fourteen providers, in the same positions, to the constructor
   * and exposes the result only through the MembersInjector interface.
   */
  public static MembersInjector<TagTopicWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJsInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<UrlRouter> urlRouterProvider, Provider<Browser> browserProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<ChannelsViewModelFactory> viewModelFactoryProvider) {
    return new TagTopicWebviewFragment_MembersInjector(androidInjectorProvider, trackingProvider, apiConfigurationManagerProvider, preferenceStoreProvider, authStoreProvider, authRepositoryProvider, webviewJsInterfaceRegistryProvider, feedNavigatorProvider, deeplinkNavigatorProvider, urlRouterProvider, browserProvider, appVersionUtilProvider, profileSwitcherPresenterProvider, viewModelFactoryProvider);
  }

  /**
   * Each call performs fourteen provider lookups and overwrites the matching fields. Repeating it
   * on one fragment replaces every earlier value with a new lookup result.
   */
  @Override
  public void injectMembers(TagTopicWebviewFragment instance) {
    // The DaggerFragment-level injector is applied first, using that base helper, ahead of the
    // webview fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Tracking and the eleven lines after it delegate to static setters on
    // GenericWebviewFragment_MembersInjector. The assignments for the shared webview fields are
    // therefore defined once, in that class, and reused here.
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
    // The view-model factory is the single field this injector sets through its own setter. It is
    // assigned only after every shared field is in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static setter lets any caller inject this one field without building an injector. Because it
   * writes viewModelFactory directly, that field must remain visible to code in this package.
   */
  public static void injectViewModelFactory(TagTopicWebviewFragment instance,
      ChannelsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
