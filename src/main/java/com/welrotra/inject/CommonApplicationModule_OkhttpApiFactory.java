/*
 * Builds the API OkHttpClient for Dagger by passing fifteen dependencies to
 * CommonApplicationModule.INSTANCE.okhttpApi. create wraps the component's providers in a factory.
 * Each get() call then resolves ten providers at once and hands over the other five as
 * DoubleCheck.lazy wrappers that build their value only on first use. Those five are the
 * application configuration store, performance tracker, network exception manager, network monitor
 * interceptor and tracking. The module's result is null-checked before get() returns it, and only
 * the stored providers persist between calls.
 */
package com.welrotra.inject;

import android.content.Context;

import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.exception.NetworkExceptionManager;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.cookie.WelrotraCookieManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.network.utils.inspector.NetworkInspector;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Creates API {@link OkHttpClient}s with an injected {@link android.content.Context}.
 */
public final class CommonApplicationModule_OkhttpApiFactory implements Factory<OkHttpClient> {
    /**
     * Resolved on every get() call and passed to the module as baseOkHttp.
     */
    private final Provider<OkHttpClient> baseOkHttpProvider;
    /**
     * One of five providers that get() never calls directly; it reaches the module only through a
     * Lazy.
     */
    private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;
    private final Provider<AuthStore> authStoreProvider;
    private final Provider<AppLifecycleProvider> appLifecycleProvider;
    private final Provider<NetworkExceptionManager> networkExceptionManagerProvider;
    private final Provider<RequestHeaderManager> requestHeaderManagerProvider;
    /**
     * Resolved eagerly, so building this client also builds the auth repository, even if the
     * module never uses it.
     */
    private final Provider<AuthRepository> authRepositoryProvider;
    /**
     * Supplies a WelrotraCookieManager that the module receives under the parameter name
     * cookieJar. It is resolved eagerly.
     */
    private final Provider<WelrotraCookieManager> cookieJarProvider;
    /**
     * Deferred with DoubleCheck.lazy in get(), as trackingProvider is, so these objects are
     * created only if the module reads them.
     */
    private final Provider<PerformanceTracker> performanceTrackerProvider;
    private final Provider<Tracking> trackingProvider;
    private final Provider<NetworkInspector> networkInspectorProvider;
    private final Provider<Interceptor> networkMonitorInterceptorProvider;
    /**
     * Declared last and resolved eagerly as the final argument in get(), so it runs after every
     * other eager provider.
     */
    private final Provider<NdActivityHandler> ndActivityHandlerProvider;

    /**
     * Only stores the fifteen providers; none is called until get(). The constructor, create, get
     * and okhttpApi all take their arguments in this order, which differs from the field
     * declaration order without effect.
     */
    public CommonApplicationModule_OkhttpApiFactory(final Provider<OkHttpClient> baseOkHttpProvider,
                                                    final Provider<Context> contextProvider,
                                                    final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                    final Provider<AppConfigurationStore> appConfigurationStoreProvider,
                                                    final Provider<AuthStore> authStoreProvider,
                                                    final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                    final Provider<AuthRepository> authRepositoryProvider,
                                                    final Provider<WelrotraCookieManager> cookieJarProvider,
                                                    final Provider<PerformanceTracker> performanceTrackerProvider,
                                                    final Provider<AppLifecycleProvider> appLifecycleProvider,
                                                    final Provider<NetworkExceptionManager> networkExceptionManagerProvider,
                                                    final Provider<NetworkInspector> networkInspectorProvider,
                                                    final Provider<Interceptor> networkMonitorInterceptorProvider,
                                                    final Provider<Tracking> trackingProvider,
                                                    final Provider<NdActivityHandler> ndActivityHandlerProvider) {
        // A null provider is kept as is and fails only once get() calls it or passes it to
        // DoubleCheck.lazy.
        this.baseOkHttpProvider = baseOkHttpProvider;
        this.contextProvider = contextProvider;
        this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
        this.appConfigurationStoreProvider = appConfigurationStoreProvider;
        this.authStoreProvider = authStoreProvider;
        this.requestHeaderManagerProvider = requestHeaderManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.networkExceptionManagerProvider = networkExceptionManagerProvider;
        this.networkInspectorProvider = networkInspectorProvider;
        this.networkMonitorInterceptorProvider = networkMonitorInterceptorProvider;
        this.trackingProvider = trackingProvider;
        this.ndActivityHandlerProvider = ndActivityHandlerProvider;
    }

    /**
     * Nothing is cached here. Every call runs okhttpApi again with new Lazy wrappers, so a
     * provider wrapped as Lazy may be resolved once per call that reads it, for instance twice
     * after two calls.
     */
    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right. The ten eager providers run in the listed order,
        // from baseOkHttpProvider to ndActivityHandlerProvider, before okhttpApi begins. An
        // exception from any of them aborts the call, and the module method never runs. The five
        // DoubleCheck.lazy wrappers are only created here; their providers are not called yet.
        return okhttpApi(baseOkHttpProvider.get(),
                contextProvider.get(),
                apiConfigurationManagerProvider.get(),
                DoubleCheck.lazy(appConfigurationStoreProvider),
                authStoreProvider.get(),
                requestHeaderManagerProvider.get(),
                authRepositoryProvider.get(),
                cookieJarProvider.get(),
                DoubleCheck.lazy(performanceTrackerProvider),
                appLifecycleProvider.get(),
                DoubleCheck.lazy(networkExceptionManagerProvider),
                networkInspectorProvider.get(),
                DoubleCheck.lazy(networkMonitorInterceptorProvider),
                DoubleCheck.lazy(trackingProvider),
                ndActivityHandlerProvider.get());
    }

    /**
     * Used by a generated component to obtain this factory; it forwards the fifteen providers
     * unchanged to the constructor.
     */
    public static CommonApplicationModule_OkhttpApiFactory create(final Provider<OkHttpClient> baseOkHttpProvider,
                                                                  final Provider<Context> contextProvider,
                                                                  final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                                  final Provider<AppConfigurationStore> appConfigurationStoreProvider,
                                                                  final Provider<AuthStore> authStoreProvider,
                                                                  final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                                  final Provider<AuthRepository> authRepositoryProvider,
                                                                  final Provider<WelrotraCookieManager> cookieJarProvider,
                                                                  final Provider<PerformanceTracker> performanceTrackerProvider,
                                                                  final Provider<AppLifecycleProvider> appLifecycleProvider,
                                                                  final Provider<NetworkExceptionManager> networkExceptionManagerProvider,
                                                                  final Provider<NetworkInspector> networkInspectorProvider,
                                                                  final Provider<Interceptor> networkMonitorInterceptorProvider,
                                                                  final Provider<Tracking> trackingProvider,
                                                                  final Provider<NdActivityHandler> ndActivityHandlerProvider) {
        return new CommonApplicationModule_OkhttpApiFactory(baseOkHttpProvider,
                contextProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                authRepositoryProvider,
                cookieJarProvider,
                performanceTrackerProvider,
                appLifecycleProvider,
                networkExceptionManagerProvider,
                networkInspectorProvider,
                networkMonitorInterceptorProvider,
                trackingProvider,
                ndActivityHandlerProvider
        );
    }

    /**
     * Accepts already-resolved values, so the API client can be built without providers. The five
     * Lazy parameters still defer their objects until the module calls get() on them, and each
     * resolves at most once.
     */
    public static OkHttpClient okhttpApi(
            final OkHttpClient baseOkHttp,
            final Context context,
            final ApiConfigurationManager apiConfigurationManager,
            final Lazy<AppConfigurationStore> appConfigurationStore,
            final AuthStore authStore,
            final RequestHeaderManager requestHeaderManager,
            final AuthRepository authRepository,
            final WelrotraCookieManager cookieJar,
            final Lazy<PerformanceTracker> performanceTracker,
            final AppLifecycleProvider appLifecycleProvider,
            final Lazy<NetworkExceptionManager> networkExceptionManager,
            final NetworkInspector networkInspector,
            final Lazy<Interceptor> networkMonitorInterceptor,
            final Lazy<Tracking> tracking,
            final NdActivityHandler ndActivityHandler
    ) {
        // Throws a NullPointerException if okhttpApi returns null, so get() never yields a null
        // client.
        return Preconditions.checkNotNullFromProvides(
                CommonApplicationModule.INSTANCE.okhttpApi(baseOkHttp,
                        context,
                        apiConfigurationManager,
                        appConfigurationStore,
                        authStore,
                        requestHeaderManager,
                        authRepository,
                        cookieJar,
                        performanceTracker,
                        appLifecycleProvider,
                        networkExceptionManager,
                        networkInspector,
                        networkMonitorInterceptor,
                        tracking,
                        ndActivityHandler));
    }
}
