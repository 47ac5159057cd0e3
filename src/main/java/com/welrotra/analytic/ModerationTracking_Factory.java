/*
 * Dagger factory for ModerationTracking: get() resolves a Tracking from its provider and hands it
 * to newInstance. Each call constructs a new ModerationTracking.
 */
package com.welrotra.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModerationTracking_Factory implements Factory<ModerationTracking> {
    private final Provider<Tracking> trackingProvider;

    public ModerationTracking_Factory(Provider<Tracking> provider) {
        this.trackingProvider = provider;
    }

    @Override // javax.inject.Provider
    public ModerationTracking get() {
        // No instance is kept, so repeated calls give separate objects.
        return newInstance(this.trackingProvider.get());
    }

    public static ModerationTracking_Factory create(Provider<Tracking> provider) {
        return new ModerationTracking_Factory(provider);
    }

    public static ModerationTracking newInstance(Tracking tracking) {
        return new ModerationTracking(tracking);
    }
}
