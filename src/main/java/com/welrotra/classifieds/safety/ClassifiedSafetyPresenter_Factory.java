/*
 * Builds ClassifiedSafetyPresenter objects through Dagger's Factory interface from five providers:
 * preference store, content store, browser, feed navigator and web view JavaScript interface
 * registry. The constructor and create only store the providers. Nothing is resolved until get
 * asks each provider once, in constructor-parameter order, and passes the results to newInstance.
 * newInstance is the one place the presenter constructor is called, so a change to that
 * constructor's parameters must be mirrored here, in get, create and the fields.
 */
package com.welrotra.classifieds.safety;

import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedSafetyPresenter_Factory implements Factory<ClassifiedSafetyPresenter> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  public ClassifiedSafetyPresenter_Factory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Browser> browserProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.browserProvider = browserProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
  }

  @Override
  public ClassifiedSafetyPresenter get() {
    // Providers are asked in argument order, so if one throws, the later ones are never asked and
    // no presenter is built.
    return newInstance(preferenceStoreProvider.get(), contentStoreProvider.get(), browserProvider.get(), feedNavigatorProvider.get(), webviewJavascriptInterfaceRegistryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it holds no state beyond the stored providers.
   */
  public static ClassifiedSafetyPresenter_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Browser> browserProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider) {
    return new ClassifiedSafetyPresenter_Factory(preferenceStoreProvider, contentStoreProvider, browserProvider, feedNavigatorProvider, webviewJavascriptInterfaceRegistryProvider);
  }

  public static ClassifiedSafetyPresenter newInstance(PreferenceStore preferenceStore,
      ContentStore contentStore, Browser browser, FeedNavigator feedNavigator,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    return new ClassifiedSafetyPresenter(preferenceStore, contentStore, browser, feedNavigator, webviewJavascriptInterfaceRegistry);
  }
}
