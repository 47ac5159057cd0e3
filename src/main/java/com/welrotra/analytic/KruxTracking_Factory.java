/*
 * Dagger factory for KruxTracking: each get() call asks its provider for an AppConfigurationStore
 * and passes it to newInstance, which builds a new KruxTracking; create() only wraps the provider.
 */
package com.welrotra.analytic;

import com.welrotra.config.AppConfigurationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KruxTracking_Factory implements Factory<KruxTracking> {
    private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

    public KruxTracking_Factory(Provider<AppConfigurationStore> provider) {
        this.appConfigurationStoreProvider = provider;
    }

    @Override // javax.inject.Provider
    public KruxTracking get() {
        // Nothing is cached here, so every call produces a separate KruxTracking.
        return newInstance(this.appConfigurationStoreProvider.get());
    }

    public static KruxTracking_Factory create(Provider<AppConfigurationStore> provider) {
        return new KruxTracking_Factory(provider);
    }

    public static KruxTracking newInstance(AppConfigurationStore appConfigurationStore) {
        return new KruxTracking(appConfigurationStore);
    }
}
