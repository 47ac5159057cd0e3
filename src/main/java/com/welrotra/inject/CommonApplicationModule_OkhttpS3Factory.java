/*
 * Produces an OkHttpClient through the module's okhttpS3 method from eight inputs. The base
 * client, Context, ApiConfigurationManager, AuthStore and RequestHeaderManager are resolved at
 * each get(); the AppConfigurationStore, NetworkExceptionManager and network monitor Interceptor
 * are passed as DoubleCheck.lazy handles that fetch from their providers on first use and then
 * reuse the result. Unlike the okhttpExternal factory it takes no NetworkInspector. The static
 * helper lets the client be built from ready values, and a null from the module is rejected.
 */
package com.welrotra.inject;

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
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_OkhttpS3Factory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseOkHttpProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  // Passed on only as a Lazy, so the store is not obtained while the client is built.
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;

  // Wrapped in a Lazy at each get(), so the interceptor is not obtained along with the client.
  private final Provider<Interceptor> networkMonitorInterceptorProvider;

  // Stores the eight providers unresolved; building the factory triggers no client setup.
  public CommonApplicationModule_OkhttpS3Factory(Provider<OkHttpClient> baseOkHttpProvider, Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<NetworkExceptionManager> networkExceptionManagerProvider, Provider<Interceptor> networkMonitorInterceptorProvider) {
    this.baseOkHttpProvider = baseOkHttpProvider;
    this.contextProvider = contextProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.authStoreProvider = authStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.networkExceptionManagerProvider = networkExceptionManagerProvider;
    this.networkMonitorInterceptorProvider = networkMonitorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A throw from any eagerly resolved provider ends this call before okhttpS3 runs; failures in
    // the three deferred providers appear only when their Lazy is first read.
    return okhttpS3(baseOkHttpProvider.get(), contextProvider.get(), apiConfigurationManagerProvider.get(), DoubleCheck.lazy(appConfigurationStoreProvider), authStoreProvider.get(), requestHeaderManagerProvider.get(), DoubleCheck.lazy(networkExceptionManagerProvider), DoubleCheck.lazy(networkMonitorInterceptorProvider));
  }

  public static CommonApplicationModule_OkhttpS3Factory create(Provider<OkHttpClient> baseOkHttpProvider, Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<NetworkExceptionManager> networkExceptionManagerProvider, Provider<Interceptor> networkMonitorInterceptorProvider) {
    // Each create() returns a fresh factory holding the given providers.
    return new CommonApplicationModule_OkhttpS3Factory(baseOkHttpProvider, contextProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, authStoreProvider, requestHeaderManagerProvider, networkExceptionManagerProvider, networkMonitorInterceptorProvider);
  }

  // Same construction without a factory; NullPointerException if the module returns null.
  public static OkHttpClient okhttpS3(OkHttpClient baseOkHttp, Context context, ApiConfigurationManager apiConfigurationManager, Lazy<AppConfigurationStore> appConfigurationStore, AuthStore authStore, RequestHeaderManager requestHeaderManager, Lazy<NetworkExceptionManager> networkExceptionManager, Lazy<Interceptor> networkMonitorInterceptor) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.okhttpS3(baseOkHttp, context, apiConfigurationManager, appConfigurationStore, authStore, requestHeaderManager, networkExceptionManager, networkMonitorInterceptor));
  }
}
