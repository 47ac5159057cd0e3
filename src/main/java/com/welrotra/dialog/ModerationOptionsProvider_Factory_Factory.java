/*
 * Builds `ModerationOptionsProvider.Factory` objects for Dagger from fourteen `Provider` handles
 * captured at construction. Each `get()` call pulls one value from every provider in a fixed order
 * and hands them to `newInstance`, which calls the `Factory` constructor with the same arguments.
 * `create()` is a static path to the same constructor. `newInstance` lets a caller that already
 * holds resolved dependencies build the `Factory` without any providers. No state is shared
 * between calls except the provider references themselves.
 */
package com.welrotra.dialog;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.SettingsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.WebUrlBuilder;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's `Factory`, so the graph treats this object as a `Provider` of
 * `ModerationOptionsProvider.Factory`. Each request goes through `get()` below.
 */
public final class ModerationOptionsProvider_Factory_Factory implements Factory<ModerationOptionsProvider.Factory> {
  /**
   * Each provider field is final and set once in the constructor. Every `get()` queries each
   * provider again, so whether two `Factory` objects share a dependency instance depends only on
   * how that provider is scoped.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<WebUrlBuilder> webUrlBuilderProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created or checked
   * until the first `get()`.
   */
  public ModerationOptionsProvider_Factory_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<Tracking> trackingProvider, Provider<FeedTracking> feedTrackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<WebUrlBuilder> webUrlBuilderProvider, Provider<Browser> browserProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    // No null check is made on any provider. A null provider is only noticed as a
    // `NullPointerException` when `get()` first calls it.
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.postSubscriptionRepositoryProvider = postSubscriptionRepositoryProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.webUrlBuilderProvider = webUrlBuilderProvider;
    this.browserProvider = browserProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Returns a fresh `ModerationOptionsProvider.Factory` on every call, because `newInstance`
   * always uses `new`. Any caching has to come from a scoping wrapper around this factory.
   */
  @Override
  public ModerationOptionsProvider.Factory get() {
    // Java evaluates these arguments left to right, so the providers are resolved in exactly this
    // order. If a provider's `get()` throws, the providers after it are not called and no
    // `Factory` is built.
    return newInstance(contentStoreProvider.get(), trackingProvider.get(), feedTrackingProvider.get(), apiConfigurationManagerProvider.get(), postSubscriptionRepositoryProvider.get(), webviewJavascriptInterfaceRegistryProvider.get(), compositionNavigatorProvider.get(), settingsNavigatorProvider.get(), webUrlBuilderProvider.get(), browserProvider.get(), appConfigStoreProvider.get(), chatNavigatorProvider.get(), verificationBottomsheetProvider.get(), launchControlStoreProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards every provider unchanged. Its parameter
   * order must stay in step with the constructor's so each provider lands in the matching field.
   */
  public static ModerationOptionsProvider_Factory_Factory create(
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<WebUrlBuilder> webUrlBuilderProvider, Provider<Browser> browserProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    // Forwards the fourteen providers in the same order the constructor declares them.
    return new ModerationOptionsProvider_Factory_Factory(contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigurationManagerProvider, postSubscriptionRepositoryProvider, webviewJavascriptInterfaceRegistryProvider, compositionNavigatorProvider, settingsNavigatorProvider, webUrlBuilderProvider, browserProvider, appConfigStoreProvider, chatNavigatorProvider, verificationBottomsheetProvider, launchControlStoreProvider);
  }

  /**
   * Builds the `Factory` straight from resolved values with no provider indirection. Unlike the
   * digest factory's result, the object returned here is not passed through a null check.
   */
  public static ModerationOptionsProvider.Factory newInstance(ContentStore contentStore, Tracking tracking,
      FeedTracking feedTracking, ApiConfigurationManager apiConfigurationManager,
      PostSubscriptionRepository postSubscriptionRepository,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry,
      CompositionNavigator compositionNavigator, SettingsNavigator settingsNavigator,
      WebUrlBuilder webUrlBuilder, Browser browser, AppConfigurationStore appConfigStore,
      ChatNavigator chatNavigator, VerificationBottomsheet verificationBottomsheet,
      LaunchControlStore launchControlStore) {
    // Argument order mirrors the `ModerationOptionsProvider.Factory` constructor. Each value is
    // passed through as received, with no wrapping or validation.
    return new ModerationOptionsProvider.Factory(contentStore, tracking, feedTracking, apiConfigurationManager, postSubscriptionRepository, webviewJavascriptInterfaceRegistry, compositionNavigator, settingsNavigator, webUrlBuilder, browser, appConfigStore, chatNavigator, verificationBottomsheet, launchControlStore);
  }
}
