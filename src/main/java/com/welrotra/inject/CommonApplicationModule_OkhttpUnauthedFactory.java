/*
 * Produces an OkHttpClient through the module's okhttpUnauthed method from twelve inputs, the
 * widest set among these client factories. Eight are resolved on each get(): the base client,
 * Context, ApiConfigurationManager, AuthStore, RequestHeaderManager, AppLifecycleProvider,
 * NetworkInspector and NdActivityHandler. Four are handed over as DoubleCheck.lazy handles: the
 * AppConfigurationStore, NetworkExceptionManager, network monitor Interceptor and Tracking, each
 * fetched from its provider the first time the client code reads it and reused after. The static
 * helper takes the same mix, and every built client is checked for null.
 */
package com.welrotra.inject;

import android.content.Context;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.exception.NetworkExceptionManager;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.utils.inspector.NetworkInspector;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_OkhttpUnauthedFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseOkHttpProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;

  // Yields the AppLifecycleProvider, resolved eagerly so it exists before the client is built.
  private final Provider<AppLifecycleProvider> appLifecycleProviderProvider;

  private final Provider<NetworkInspector> networkInspectorProvider;

  private final Provider<Interceptor> networkMonitorInterceptorProvider;

  // Passed on only as a Lazy, so the Tracking object is not obtained while the client is
  // constructed.
  private final Provider<Tracking> trackingProvider;

  // Unlike Tracking, resolved at each get(), so building this client also obtains the
  // NdActivityHandler.
  private final Provider<NdActivityHandler> ndActivityHandlerProvider;

  // Only stores the twelve providers; nothing is resolved and no null checks run.
  public CommonApplicationModule_OkhttpUnauthedFactory(Provider<OkHttpClient> baseOkHttpProvider, Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<NetworkExceptionManager> networkExceptionManagerProvider, Provider<AppLifecycleProvider> appLifecycleProviderProvider, Provider<NetworkInspector> networkInspectorProvider, Provider<Interceptor> networkMonitorInterceptorProvider, Provider<Tracking> trackingProvider, Provider<NdActivityHandler> ndActivityHandlerProvider) {
    this.baseOkHttpProvider = baseOkHttpProvider;
    this.contextProvider = contextProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.networkExceptionManagerProvider = networkExceptionManagerProvider;
    this.appLifecycleProviderProvider = appLifecycleProviderProvider;
    this.networkInspectorProvider = networkInspectorProvider;
    this.networkMonitorInterceptorProvider = networkMonitorInterceptorProvider;
    this.trackingProvider = trackingProvider;
    this.ndActivityHandlerProvider = ndActivityHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match okhttpUnauthed exactly; eager values are fetched left to right, so
    // a throw from, say, the AuthStore provider stops the build before the AppLifecycleProvider,
    // NetworkInspector or NdActivityHandler are fetched and before the module runs.
    return okhttpUnauthed(baseOkHttpProvider.get(), contextProvider.get(), apiConfigurationManagerProvider.get(), DoubleCheck.lazy(appConfigurationStoreProvider), authStoreProvider.get(), requestHeaderManagerProvider.get(), DoubleCheck.lazy(networkExceptionManagerProvider), appLifecycleProviderProvider.get(), networkInspectorProvider.get(), DoubleCheck.lazy(networkMonitorInterceptorProvider), DoubleCheck.lazy(trackingProvider), ndActivityHandlerProvider.get());
  }

  public static CommonApplicationModule_OkhttpUnauthedFactory create(Provider<OkHttpClient> baseOkHttpProvider, Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<NetworkExceptionManager> networkExceptionManagerProvider, Provider<AppLifecycleProvider> appLifecycleProviderProvider, Provider<NetworkInspector> networkInspectorProvider, Provider<Interceptor> networkMonitorInterceptorProvider, Provider<Tracking> trackingProvider, Provider<NdActivityHandler> ndActivityHandlerProvider) {
    // A new factory per call; create and the constructor take the providers in the same order.
    return new CommonApplicationModule_OkhttpUnauthedFactory(baseOkHttpProvider, contextProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, authStoreProvider, requestHeaderManagerProvider, networkExceptionManagerProvider, appLifecycleProviderProvider, networkInspectorProvider, networkMonitorInterceptorProvider, trackingProvider, ndActivityHandlerProvider);
  }

  // Static construction path for callers already holding values and Lazy handles; a null client
  // from the module becomes NullPointerException.
  public static OkHttpClient okhttpUnauthed(OkHttpClient baseOkHttp, Context context, ApiConfigurationManager apiConfigurationManager, Lazy<AppConfigurationStore> appConfigurationStore, AuthStore authStore, RequestHeaderManager requestHeaderManager, Lazy<NetworkExceptionManager> networkExceptionManager, AppLifecycleProvider appLifecycleProvider, NetworkInspector networkInspector, Lazy<Interceptor> networkMonitorInterceptor, Lazy<Tracking> tracking, NdActivityHandler ndActivityHandler) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.okhttpUnauthed(baseOkHttp, context, apiConfigurationManager, appConfigurationStore, authStore, requestHeaderManager, networkExceptionManager, appLifecycleProvider, networkInspector, networkMonitorInterceptor, tracking, ndActivityHandler));
  }
}
