package com.welrotra.inject;

import android.content.Context;

import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.NetworkStore;
import com.welrotra.store.network.ObsoleteUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A creator for getting a {@link NetworkStore} for providing via Dagger.
 */
public final class CommonApplicationModule_NetworkStoreFactory implements Factory<NetworkStore> {
    /**
     * The eight providers are stored unresolved, so building this factory constructs none of the
     * store's dependencies. Each call to get() resolves all eight again.
     */
    private final Provider<ObsoleteUrlFactory> okUrlFactoryProvider;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<NuxStore> nuxStoreProvider;
    private final Provider<Scheduler> networkSchedulerProvider;
    private final Provider<AuthStore> authStoreProvider;
    private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;
    private final Provider<RequestHeaderManager> requestHeaderManagerProvider;
    private final Provider<NetworkInspector> networkInspectorProvider;

    /**
     * @param networkSchedulerProvider Dagger-provided {@link Scheduler} instances.
     * @param okUrlFactoryProvider     Dagger-provided {@link ObsoleteUrlFactory} instances.
     * @param contextProvider          Provides via Dagger {@link Context} instances.
     * @param nuxStoreProvider         Provides via Dagger {@link NuxStore} instances.
     * @param authStoreProvider        Provides via Dagger {@link AuthStore} instances.
     * @param apiConfigurationManagerProvider Provides via Dagger {@link ApiConfigurationManager} instances.
     * @param requestHeaderManagerProvider Provides via Dagger {@link RequestHeaderManager} instances.
     * @param networkInspectorProvider Provides via Dagger {@link NetworkInspector} instances.
     */
    public CommonApplicationModule_NetworkStoreFactory(final Provider<ObsoleteUrlFactory> okUrlFactoryProvider,
                                                       final Provider<Context> contextProvider,
                                                       final Provider<NuxStore> nuxStoreProvider,
                                                       final Provider<Scheduler> networkSchedulerProvider,
                                                       final Provider<AuthStore> authStoreProvider,
                                                       final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                       final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                       final Provider<NetworkInspector> networkInspectorProvider) {

        this.okUrlFactoryProvider = okUrlFactoryProvider;
        this.contextProvider = contextProvider;
        this.nuxStoreProvider = nuxStoreProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.authStoreProvider = authStoreProvider;
        this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
        this.requestHeaderManagerProvider = requestHeaderManagerProvider;
        this.networkInspectorProvider = networkInspectorProvider;
    }

    /**
     * Every dependency is resolved eagerly, in argument order, before the module method runs. This
     * factory caches nothing, so whether repeated calls share instances depends only on how each
     * provider is bound.
     */
    @Override
    public NetworkStore get() {
        return networkStore(okUrlFactoryProvider.get(),
                contextProvider.get(),
                nuxStoreProvider.get(),
                networkSchedulerProvider.get(),
                authStoreProvider.get(),
                apiConfigurationManagerProvider.get(),
                requestHeaderManagerProvider.get(),
                networkInspectorProvider.get());
    }

    /**
     * Expose the creation method for a {@link NetworkStore} via Dagger provides.
     *
     * @param networkSchedulerProvider Dagger-provided {@link Scheduler} instances.
     * @param okUrlFactoryProvider     Dagger-provided {@link ObsoleteUrlFactory} instances.
     * @param contextProvider          Provides via Dagger {@link Context} instances.
     * @param nuxStoreProvider         Provides via Dagger {@link NuxStore} instances.
     * @param authStoreProvider        Provides via Dagger {@link AuthStore} instances.
     * @param apiConfigurationManagerProvider Provides via Dagger {@link ApiConfigurationManager} instances.
     * @param requestHeaderManagerProvider Provides via Dagger {@link RequestHeaderManager} instances.
     * @param networkInspectorProvider Provides via Dagger {@link NetworkInspector} instances.
     * @return a new {@link CommonApplicationModule_NetworkStoreFactory}.
     */
    public static CommonApplicationModule_NetworkStoreFactory create(final Provider<ObsoleteUrlFactory> okUrlFactoryProvider,
                                                                    final Provider<Context> contextProvider,
                                                                    final Provider<NuxStore> nuxStoreProvider,
                                                                    final Provider<Scheduler> networkSchedulerProvider,
                                                                    final Provider<AuthStore> authStoreProvider,
                                                                    final Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
                                                                    final Provider<RequestHeaderManager> requestHeaderManagerProvider,
                                                                    final Provider<NetworkInspector> networkInspectorProvider) {
        // Only wraps the providers and never calls them. Argument order must match the
        // constructor, which differs from the field declaration order above.
        return new CommonApplicationModule_NetworkStoreFactory(okUrlFactoryProvider,
                contextProvider,
                nuxStoreProvider,
                networkSchedulerProvider,
                authStoreProvider,
                apiConfigurationManagerProvider,
                requestHeaderManagerProvider,
                networkInspectorProvider);
    }

    /**
     * Static form builds a NetworkStore from already-resolved values without a factory instance.
     * Each argument goes to the module method unchanged, in the same position.
     */
    public static NetworkStore networkStore(final ObsoleteUrlFactory okUrlFactory,
                                            final Context context,
                                            final NuxStore nuxStore,
                                            final Scheduler networkScheduler,
                                            final AuthStore authStore,
                                            final ApiConfigurationManager apiConfigurationManager,
                                            final RequestHeaderManager requestHeaderManager,
                                            final NetworkInspector networkInspector) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException. A null NetworkStore therefore never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(
                CommonApplicationModule.INSTANCE.networkStore(okUrlFactory,
                        context,
                        nuxStore,
                        networkScheduler,
                        authStore,
                        apiConfigurationManager,
                        requestHeaderManager,
                        networkInspector));
    }
}
