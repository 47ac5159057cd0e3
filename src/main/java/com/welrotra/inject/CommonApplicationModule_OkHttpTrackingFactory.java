/*
 * Builds the tracking OkHttpClient for Dagger by passing ten dependencies to
 * CommonApplicationModule.INSTANCE.okHttpTracking. A component gets an instance through create.
 * Each get() call then resolves seven providers at once and wraps the other three in
 * DoubleCheck.lazy, so those three are built only if the module method asks for them. The module's
 * result is null-checked before it is returned, and only the stored providers persist between
 * calls.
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
 * Creates tracking {@link OkHttpClient}s with an injected {@link android.content.Context}.
 */
public final class CommonApplicationModule_OkHttpTrackingFactory implements Factory<OkHttpClient> {
    /**
     * Resolved on every get() call and passed to the module as its baseOkHttp argument.
     */
    private final Provider<OkHttpClient> baseOkHttpProvider;
    /**
     * get() never calls this directly. It wraps it in DoubleCheck.lazy, so the store is created
     * only when the module first calls get() on that Lazy.
     */
    private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;
    private final Provider<AuthStore> authStoreProvider;
    private final Provider<AppLifecycleProvider> appLifecycleProvider;
    private final Provider<RequestHeaderManager> requestHeaderManagerProvider;
    private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;
    private final Provider<NetworkInspector> networkInspectorProvider;
    /**
     * Like the configuration store and exception manager providers, this reaches the module only
     * as a Lazy, so building the tracking client does not force the interceptor into existence.
     */
    private final Provider<Interceptor> networkMonitorInterceptorProvider;

    /**
     * Stores the providers without calling any of them. The parameter order here matches create,
     * get and okHttpTracking; it differs from the field declaration order, which has no effect.
     */
    public CommonApplicationModule_OkHttpTrackingFactory(final Provider<OkHttpClient> baseOkHttpProvider,
                                                         final Provider<Context> contextProvider,
                                                         final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                         final Provider<AppConfigurationStore> appConfigurationStoreProvider,
                                                         final Provider<AuthStore> authStoreProvider,
                                                         final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                         final Provider<NetworkExceptionManager> networkExceptionManagerProvider,
                                                         final Provider<AppLifecycleProvider> appLifecycleProvider,
                                                         final Provider<NetworkInspector> networkInspectorProvider,
                                                         final Provider<Interceptor> networkMonitorInterceptorProvider) {
        // Each assignment only keeps a reference. A null provider is not rejected here and fails
        // only when get() calls it or passes it to DoubleCheck.lazy.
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
     * This factory caches nothing. Two get() calls invoke okHttpTracking twice, each time with its
     * own set of Lazy wrappers.
     */
    @Override
    public OkHttpClient get() {
        // Java evaluates these arguments left to right, so the seven eager providers run in the
        // listed order before okHttpTracking starts, and an exception from one stops the rest.
        // Each DoubleCheck.lazy wrapper resolves its provider at most once. For example, if the
        // module reads the interceptor Lazy three times, networkMonitorInterceptorProvider.get()
        // still runs once for this call.
        return okHttpTracking(baseOkHttpProvider.get(),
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
     * Entry point for a generated component; it forwards the ten providers unchanged.
     */
    public static CommonApplicationModule_OkHttpTrackingFactory create(final Provider<OkHttpClient> baseOkHttpProvider,
                                                                       final Provider<Context> contextProvider,
                                                                       final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                                       final Provider<AppConfigurationStore> appConfigurationStoreProvider,
                                                                       final Provider<AuthStore> authStoreProvider,
                                                                       final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                                       final Provider<NetworkExceptionManager> networkExceptionManagerProvider,
                                                                       final Provider<AppLifecycleProvider> appLifecycleProvider,
                                                                       final Provider<NetworkInspector> networkInspectorProvider,
                                                                       final Provider<Interceptor> networkMonitorInterceptorProvider) {
        return new CommonApplicationModule_OkHttpTrackingFactory(baseOkHttpProvider,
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
     * Takes already-resolved values, so the client can be built without providers. The three Lazy
     * parameters still defer the configuration store, exception manager and interceptor.
     */
    public static OkHttpClient okHttpTracking(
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
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never hands back a null client.
        return Preconditions.checkNotNullFromProvides(
                CommonApplicationModule.INSTANCE.okHttpTracking(baseOkHttp,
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
