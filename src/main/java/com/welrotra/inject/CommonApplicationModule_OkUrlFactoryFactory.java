package com.welrotra.inject;

import com.welrotra.store.network.ObsoleteUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates {@link ObsoleteUrlFactory}s with an injected {@link OkHttpClient}.
 */
public final class CommonApplicationModule_OkUrlFactoryFactory implements Factory<ObsoleteUrlFactory> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Constructs a {@link CommonApplicationModule_OkUrlFactoryFactory} with an injected {@link OkHttpClient}.
     *
     * @param okHttpClientProvider Provides the injected {@link OkHttpClient} object.
     */
    public CommonApplicationModule_OkUrlFactoryFactory(final Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ObsoleteUrlFactory get() {
        // The client is resolved on every call, and the ObsoleteUrlFactory is built from whichever
        // client the provider returns at that moment.
        return okUrlFactory(okHttpClientProvider.get());
    }

    /**
     * Creates a new {@link CommonApplicationModule_OkUrlFactoryFactory} given the injected {@link OkHttpClient}.
     *
     * @param okHttpClientProvider Provides the injected {@link OkHttpClient}.
     * @return a new {@link CommonApplicationModule_OkUrlFactoryFactory}.
     */
    public static CommonApplicationModule_OkUrlFactoryFactory create(final Provider<OkHttpClient> okHttpClientProvider) {
        return new CommonApplicationModule_OkUrlFactoryFactory(okHttpClientProvider);
    }

    public static ObsoleteUrlFactory okUrlFactory(final OkHttpClient okHttpClient) {
        // Throws a NullPointerException if the module method returns null instead of injecting a
        // null factory.
        return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.okUrlFactory(okHttpClient));
    }
}
