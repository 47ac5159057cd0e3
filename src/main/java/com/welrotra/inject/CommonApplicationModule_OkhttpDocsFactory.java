/*
 * Derives an OkHttpClient from a base client, a WelrotraCookieManager passed as the cookie jar
 * argument, a NetworkInspector and a network monitor Interceptor. get() resolves the first three
 * eagerly and wraps only the interceptor provider in DoubleCheck.lazy, so the interceptor is
 * obtained when the module's okhttpDocs code first asks for it and reused after that.
 */
package com.welrotra.inject;

import com.welrotra.network.cookie.WelrotraCookieManager;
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
public final class CommonApplicationModule_OkhttpDocsFactory implements Factory<OkHttpClient> {
  // Same OkHttpClient type as this factory's product; here the base client is an input, resolved
  // on each get().
  private final Provider<OkHttpClient> baseOkHttpProvider;

  private final Provider<WelrotraCookieManager> cookieJarProvider;

  private final Provider<NetworkInspector> networkInspectorProvider;

  private final Provider<Interceptor> networkMonitorInterceptorProvider;

  public CommonApplicationModule_OkhttpDocsFactory(Provider<OkHttpClient> baseOkHttpProvider, Provider<WelrotraCookieManager> cookieJarProvider, Provider<NetworkInspector> networkInspectorProvider, Provider<Interceptor> networkMonitorInterceptorProvider) {
    this.baseOkHttpProvider = baseOkHttpProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.networkInspectorProvider = networkInspectorProvider;
    this.networkMonitorInterceptorProvider = networkMonitorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match okhttpDocs: base client, cookie manager, inspector, then the Lazy
    // interceptor; the three eager values are fetched left to right before the module runs.
    return okhttpDocs(baseOkHttpProvider.get(), cookieJarProvider.get(), networkInspectorProvider.get(), DoubleCheck.lazy(networkMonitorInterceptorProvider));
  }

  public static CommonApplicationModule_OkhttpDocsFactory create(Provider<OkHttpClient> baseOkHttpProvider, Provider<WelrotraCookieManager> cookieJarProvider, Provider<NetworkInspector> networkInspectorProvider, Provider<Interceptor> networkMonitorInterceptorProvider) {
    return new CommonApplicationModule_OkhttpDocsFactory(baseOkHttpProvider, cookieJarProvider, networkInspectorProvider, networkMonitorInterceptorProvider);
  }

  // Rejects a null client from the module with NullPointerException.
  public static OkHttpClient okhttpDocs(OkHttpClient baseOkHttp, WelrotraCookieManager cookieJar, NetworkInspector networkInspector, Lazy<Interceptor> networkMonitorInterceptor) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.okhttpDocs(baseOkHttp, cookieJar, networkInspector, networkMonitorInterceptor));
  }
}
