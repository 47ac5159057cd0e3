/*
 * Produces an OkHttpClient by passing nine inputs to the module's okhttpExternal method: a base
 * client, the Context, the ApiConfigurationManager, the AuthStore, the RequestHeaderManager and
 * the NetworkInspector are resolved on each get(), while the AppConfigurationStore, the
 * NetworkExceptionManager and the network monitor Interceptor arrive as DoubleCheck.lazy handles.
 * The static helper takes that same mix, so code holding the values can build the client without a
 * factory, and every result is checked for null. The factory keeps only providers, so it builds
 * nothing until get() runs.
 */
package com.welrotra.inject;

import android.content.Context;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.config.AppConfigurationStore;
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
public final class CommonApplicationModule_OkhttpExternalFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseOkHttpProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  // Held as a plain Provider but handed on only as a Lazy, so the exception manager is not
  // obtained while the client is built.
  private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;

  private final Provider<NetworkInspector> networkInspectorProvider;

  private final Provider<Interceptor> networkMonitorInterceptorProvider;

  // Only stores the providers; no null checks are done on them.
  public CommonApplicationModule_OkhttpExternalFactory(Provider<OkHttpClient> baseOkHttpProvider, Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<NetworkExceptionManager> networkExceptionManagerProvider, Provider<NetworkInspector> networkInspectorProvider, Provider<Interceptor> networkMonitorInterceptorProvider) {
    this.baseOkHttpProvider = baseOkHttpProvider;
    this.contextProvider = contextProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.networkExceptionManagerProvider = networkExceptionManagerProvider;
    this.networkInspectorProvider = networkInspectorProvider;
    this.networkMonitorInterceptorProvider = networkMonitorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution follows the argument list: base client, Context, ApiConfigurationManager,
    // AuthStore, RequestHeaderManager and NetworkInspector are fetched now, in that sequence, and
    // a throw from any of them stops the build before the module runs; the three Lazy handles
    // defer their providers until the module's client code first calls get() on them.
    return okhttpExternal(baseOkHttpProvider.get(), contextProvider.get(), apiConfigurationManagerProvider.get(), DoubleCheck.lazy(appConfigurationStoreProvider), authStoreProvider.get(), requestHeaderManagerProvider.get(), DoubleCheck.lazy(networkExceptionManagerProvider), networkInspectorProvider.get(), DoubleCheck.lazy(networkMonitorInterceptorProvider));
  }

  public static CommonApplicationModule_OkhttpExternalFactory create(Provider<OkHttpClient> baseOkHttpProvider, Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<NetworkExceptionManager> networkExceptionManagerProvider, Provider<NetworkInspector> networkInspectorProvider, Provider<Interceptor> networkMonitorInterceptorProvider) {
    return new CommonApplicationModule_OkhttpExternalFactory(baseOkHttpProvider, contextProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, authStoreProvider, requestHeaderManagerProvider, networkExceptionManagerProvider, networkInspectorProvider, networkMonitorInterceptorProvider);
  }

  // Static path used when the inputs are already at hand; the module's client must be non-null or
  // NullPointerException is thrown here.
  public static OkHttpClient okhttpExternal(OkHttpClient baseOkHttp, Context context, ApiConfigurationManager apiConfigurationManager, Lazy<AppConfigurationStore> appConfigurationStore, AuthStore authStore, RequestHeaderManager requestHeaderManager, Lazy<NetworkExceptionManager> networkExceptionManager, NetworkInspector networkInspector, Lazy<Interceptor> networkMonitorInterceptor) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.okhttpExternal(baseOkHttp, context, apiConfigurationManager, appConfigurationStore, authStore, requestHeaderManager, networkExceptionManager, networkInspector, networkMonitorInterceptor));
  }
}
