/*
 * Constructs FeedNavigatorImpl through its constructor rather than through a module method. Nine
 * dependencies, from the browser to the verification bottom sheet, are kept as Providers. get
 * resolves every one and passes the values to newInstance, which calls new FeedNavigatorImpl with
 * them in the same order. Unlike the FeedModule factories, there is no Preconditions null check
 * here, since a constructor cannot return null.
 */
package com.welrotra.inject;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.deeplink.DeepLinkManager;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedNavigatorImpl_Factory implements Factory<FeedNavigatorImpl> {
  // Each field holds a Provider rather than a value, so nothing is requested from it until get is
  // called.
  private final Provider<Browser> browserProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> interfaceRegistryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  // Stores the providers exactly as passed; a null provider is not detected here and only fails
  // when get dereferences it.
  public FeedNavigatorImpl_Factory(Provider<Browser> browserProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<WebviewJavascriptInterfaceRegistry> interfaceRegistryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.browserProvider = browserProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.interfaceRegistryProvider = interfaceRegistryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  @Override
  public FeedNavigatorImpl get() {
    // On each call all nine providers are resolved left to right, the browser first and the
    // verification bottom sheet last, and a new FeedNavigatorImpl is constructed every time.
    return newInstance(browserProvider.get(), apiConfigurationManagerProvider.get(), interfaceRegistryProvider.get(), deepLinkManagerProvider.get(), feedRepositoryProvider.get(), classifiedsNavigatorProvider.get(), chatNavigatorProvider.get(), launchControlStoreProvider.get(), verificationBottomsheetProvider.get());
  }

  // The static equivalent of the constructor; the nine provider parameters keep the same order as
  // the constructor and newInstance.
  public static FeedNavigatorImpl_Factory create(Provider<Browser> browserProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<WebviewJavascriptInterfaceRegistry> interfaceRegistryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new FeedNavigatorImpl_Factory(browserProvider, apiConfigurationManagerProvider, interfaceRegistryProvider, deepLinkManagerProvider, feedRepositoryProvider, classifiedsNavigatorProvider, chatNavigatorProvider, launchControlStoreProvider, verificationBottomsheetProvider);
  }

  // Works without providers when all nine objects already exist; it passes them unchanged, in the
  // same order, to the FeedNavigatorImpl constructor.
  public static FeedNavigatorImpl newInstance(Browser browser,
      ApiConfigurationManager apiConfigurationManager,
      WebviewJavascriptInterfaceRegistry interfaceRegistry, DeepLinkManager deepLinkManager,
      FeedRepository feedRepository, ClassifiedsNavigator classifiedsNavigator,
      ChatNavigator chatNavigator, LaunchControlStore launchControlStore,
      VerificationBottomsheet verificationBottomsheet) {
    // Because this calls new, every call yields a distinct instance; any sharing has to come from
    // whoever holds this factory.
    return new FeedNavigatorImpl(browser, apiConfigurationManager, interfaceRegistry, deepLinkManager, feedRepository, classifiedsNavigator, chatNavigator, launchControlStore, verificationBottomsheet);
  }
}
