/*
 * Produces a WebViewStore from five dependencies: the Android context, the auth store, the auth
 * repository, the API configuration manager and tracking. get resolves each provider and hands the
 * values to the static webviewStore, which delegates to WebviewModule.Companion.webviewStore and
 * rejects a null result. DaggerWebviewComponent wraps this factory in DoubleCheck, so there the
 * chain runs only once.
 */
package com.welrotra.webview.dagger;

import android.content.Context;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.web.WebViewStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewModule_Companion_WebviewStoreFactory implements Factory<WebViewStore> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public WebviewModule_Companion_WebviewStoreFactory(Provider<Context> contextProvider,
      Provider<AuthStore> authStoreProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.authStoreProvider = authStoreProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public WebViewStore get() {
    // All five providers are resolved on each get; a caller that wants a single store has to add
    // its own caching.
    return webviewStore(contextProvider.get(), authStoreProvider.get(), authRepositoryProvider.get(), apiConfigurationManagerProvider.get(), trackingProvider.get());
  }

  /**
   * The providers must be given in the same order as the constructor parameters, since the types
   * alone would allow no swap between them.
   */
  public static WebviewModule_Companion_WebviewStoreFactory create(Provider<Context> contextProvider,
      Provider<AuthStore> authStoreProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Tracking> trackingProvider) {
    return new WebviewModule_Companion_WebviewStoreFactory(contextProvider, authStoreProvider, authRepositoryProvider, apiConfigurationManagerProvider, trackingProvider);
  }

  public static WebViewStore webviewStore(Context context, AuthStore authStore,
      AuthRepository authRepository, ApiConfigurationManager apiConfigurationManager,
      Tracking tracking) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(WebviewModule.Companion.webviewStore(context, authStore, authRepository, apiConfigurationManager, tracking));
  }
}
