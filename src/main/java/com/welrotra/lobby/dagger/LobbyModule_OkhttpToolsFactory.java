/*
 * Dagger factory for the OkHttpClient returned by LobbyModule.okhttpTools. That method receives a
 * base client, a Context, the API configuration manager, an auth store and a request header
 * manager. It also receives two dependencies wrapped as Lazy: the app configuration store and the
 * network exception manager. The seven providers are fixed at construction. get() resolves five of
 * them at once, wraps the other two with DoubleCheck.lazy, and hands everything to the static
 * okhttpTools helper, which forwards to the module and rejects a null result.
 */
package com.welrotra.lobby.dagger;

import android.content.Context;

import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.exception.NetworkExceptionManager;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyModule_OkhttpToolsFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseOkHttpProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;

  public LobbyModule_OkhttpToolsFactory(Provider<OkHttpClient> baseOkHttpProvider,
      Provider<Context> contextProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<NetworkExceptionManager> networkExceptionManagerProvider) {
    this.baseOkHttpProvider = baseOkHttpProvider;
    this.contextProvider = contextProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.networkExceptionManagerProvider = networkExceptionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy wraps the two providers so that neither AppConfigurationStore nor
    // NetworkExceptionManager is built while the client is assembled. Each Lazy creates its value
    // on its first get(), then returns that same object, with locking so that concurrent first
    // calls agree. The other five arguments are resolved immediately, in parameter order.
    return okhttpTools(baseOkHttpProvider.get(), contextProvider.get(), apiConfigurationManagerProvider.get(), DoubleCheck.lazy(appConfigurationStoreProvider), authStoreProvider.get(), requestHeaderManagerProvider.get(), DoubleCheck.lazy(networkExceptionManagerProvider));
  }

  // Only stores the seven providers; nothing is resolved until get() runs.
  public static LobbyModule_OkhttpToolsFactory create(Provider<OkHttpClient> baseOkHttpProvider,
      Provider<Context> contextProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<NetworkExceptionManager> networkExceptionManagerProvider) {
    return new LobbyModule_OkhttpToolsFactory(baseOkHttpProvider, contextProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, authStoreProvider, requestHeaderManagerProvider, networkExceptionManagerProvider);
  }

  // Static form used by get() and by callers that already hold resolved values. The two Lazy
  // parameters let the module defer those lookups until it first calls get() on them.
  public static OkHttpClient okhttpTools(OkHttpClient baseOkHttp, Context context,
      ApiConfigurationManager apiConfigurationManager,
      Lazy<AppConfigurationStore> appConfigurationStore, AuthStore authStore,
      RequestHeaderManager requestHeaderManager,
      Lazy<NetworkExceptionManager> networkExceptionManager) {
    // A null client from the module method triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(LobbyModule.INSTANCE.okhttpTools(baseOkHttp, context, apiConfigurationManager, appConfigurationStore, authStore, requestHeaderManager, networkExceptionManager));
  }
}
