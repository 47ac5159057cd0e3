/*
 * Builds the auth OkHttpClient for Dagger by passing ten dependencies to
 * CommonApplicationModule.INSTANCE.okhttpAuth. After create builds the factory, each get() call
 * resolves seven providers immediately. It wraps the application configuration store, network
 * exception manager and network monitor interceptor providers in DoubleCheck.lazy, so the module
 * decides whether and when those are created. The returned client is checked for null before get()
 * hands it back.
 */
package com.welrotra.inject;

import android.content.Context;

import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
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

/**
 * Creates auth {@link OkHttpClient}s with an injected {@link android.content.Context}.
 */
public final class CommonApplicationModule_OkhttpAuthFactory implements Factory<OkHttpClient> {
    /**
     * Resolved on every get() call and passed to the module as baseOkHttp.
     */
    private final Provider<OkHttpClient> baseOkHttpProvider;
    /**
     * Never called directly; get() wraps it in a Lazy, so the store is built only on the module's
     * first read.
     */
    private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;
    private final Provider<AuthStore> authStoreProvider;
    private final Provider<AppLifecycleProvider> appLifecycleProvider;
    private final Provider<RequestHeaderManager> requestHeaderManagerProvider;
    /**
     * Also deferred through DoubleCheck.lazy, so building the auth client does not create the
     * exception manager up front.
     */
    private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;
    private final Provider<NetworkInspector> networkInspectorProvider;
    /**
     * Deferred in the same way; the interceptor is created only if the module calls get() on its
     * Lazy.
     */
    private final Provider<Interceptor> networkMonitorInterceptorProvider;

    /**
     * Stores the providers without calling any. The parameter order is shared with create, get and
     * okhttpAuth, and differs from the field order without effect.
     */
    public CommonApplicationModule_OkhttpAuthFactory(final Provider<OkHttpClient> baseOkHttpProvider,
                                                     final Provider<Context> contextProvider,
                                                     final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                     final Provider<AppConfigurationStore> appConfigurationStoreProvider,
                                                     final Provider<AuthStore> authStoreProvider,
                                                     final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                     final Provider<NetworkExceptionManager> networkExceptionManagerProvider,
                                                     final Provider<AppLifecycleProvider> appLifecycleProvider,
                                                     final Provider<NetworkInspector> networkInspectorProvider,
                                                     final Provider<Interceptor> networkMonitorInterceptorProvider) {
        // A null provider is accepted here and fails only when get() calls it or passes it to
        // DoubleCheck.lazy.
        this.baseOkHttpProvider = baseOkHttpProvider;
        this.contextProvider = contextProvider;
        this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
        this.appConfigurationStoreProvider = appConfigurationStoreProvider;
        this.authStoreProvider = authStoreProvider;
        this.requestHeaderManagerProvider = requestHeaderManagerProvider;
        this.networkExceptionManagerProvider = networkExceptionManagerProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.networkInspectorProvider = networkInspectorProvider;
        this.networkMonitorInterceptorProvider = networkMonitorInterceptorProvider;
    }

    /**
     * Nothing is cached. Each call runs okhttpAuth again with new Lazy wrappers, so after two
     * calls a wrapped provider may have been resolved up to twice.
     */
    @Override
    public OkHttpClient get() {
        // The seven eager providers run left to right in this order before okhttpAuth starts. An
        // exception from any of them stops the call, and later providers are not resolved. The
        // three Lazy wrappers resolve at most once each for this call.
        return okhttpAuth(baseOkHttpProvider.get(),
                contextProvider.get(),
                apiConfigurationManagerProvider.get(),
                DoubleCheck.lazy(appConfigurationStoreProvider),
                authStoreProvider.get(),
                requestHeaderManagerProvider.get(),
                DoubleCheck.lazy(networkExceptionManagerProvider),
                appLifecycleProvider.get(),
                networkInspectorProvider.get(),
                DoubleCheck.lazy(networkMonitorInterceptorProvider));
    }

    /**
     * Entry point for a generated component; it forwards the ten providers to the constructor
     * unchanged.
     */
    public static CommonApplicationModule_OkhttpAuthFactory create(final Provider<OkHttpClient> baseOkHttpProvider,
                                                                   final Provider<Context> contextProvider,
                                                                   final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                                   final Provider<AppConfigurationStore> appConfigurationStoreProvider,
                                                                   final Provider<AuthStore> authStoreProvider,
                                                                   final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                                   final Provider<NetworkExceptionManager> networkExceptionManagerProvider,
                                                                   final Provider<AppLifecycleProvider> appLifecycleProvider,
                                                                   final Provider<NetworkInspector> networkInspectorProvider,
                                                                   final Provider<Interceptor> networkMonitorInterceptorProvider) {
        return new CommonApplicationModule_OkhttpAuthFactory(baseOkHttpProvider,
                contextProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                networkExceptionManagerProvider,
                appLifecycleProvider,
                networkInspectorProvider,
                networkMonitorInterceptorProvider
        );
    }

    /**
     * Takes resolved values directly, so the auth client can be built without providers. The three
     * Lazy parameters still defer their objects until the module reads them.
     */
    public static OkHttpClient okhttpAuth(
            final OkHttpClient baseOkHttp,
            final Context context,
            final ApiConfigurationManager apiConfigurationManager,
            final Lazy<AppConfigurationStore> appConfigurationStore,
            final AuthStore authStore,
            final RequestHeaderManager requestHeaderManager,
            final Lazy<NetworkExceptionManager> networkExceptionManager,
            final AppLifecycleProvider appLifecycleProvider,
            final NetworkInspector networkInspector,
            final Lazy<Interceptor> networkMonitorInterceptor
    ) {
        // checkNotNullFromProvides throws a NullPointerException on a null result from okhttpAuth,
        // so get() never returns null.
        return Preconditions.checkNotNullFromProvides(
                CommonApplicationModule.INSTANCE.okhttpAuth(baseOkHttp,
                        context,
                        apiConfigurationManager,
                        appConfigurationStore,
                        authStore,
                        requestHeaderManager,
                        networkExceptionManager,
                        appLifecycleProvider,
                        networkInspector,
                        networkMonitorInterceptor));
    }
}
