/*
 * Dagger factory that builds a Tracking by delegating to TrackingModule.INSTANCE.tracking with
 * seven dependencies. get() resolves six of them from their providers right away. It wraps the
 * AppConfigurationStore provider in a Lazy instead, so the store is fetched only when the Tracking
 * asks for it. The static tracking method runs the module call and rejects a null result, and
 * create() only builds the factory from its providers.
 */
package com.welrotra.analytic;

import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.common.session.SessionHandler;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.network.repository.NewTrackingRepository;
import com.welrotra.network.repository.TrackingRepository;
import com.welrotra.tracking.NewTrackingEventFactory;
import com.welrotra.tracking.TrackingEventFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_TrackingFactory implements Factory<Tracking> {
    private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
    private final Provider<NdActivityHandler> ndActivityHandlerProvider;
    private final Provider<NewTrackingEventFactory> newTrackingEventFactoryProvider;
    private final Provider<NewTrackingRepository> newTrackingRepositoryProvider;
    private final Provider<SessionHandler> sessionHandlerProvider;
    private final Provider<TrackingEventFactory> trackingEventFactoryProvider;
    private final Provider<TrackingRepository> trackingRepositoryProvider;

    /**
     * The parameter order here is the same one create and tracking use. The fields only store the
     * providers for later get() calls.
     */
    public TrackingModule_TrackingFactory(Provider<TrackingRepository> trackingRepositoryProvider, Provider<NewTrackingRepository> newTrackingRepositoryProvider, Provider<TrackingEventFactory> trackingEventFactoryProvider, Provider<NewTrackingEventFactory> newTrackingEventFactoryProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<SessionHandler> sessionHandlerProvider, Provider<NdActivityHandler> ndActivityHandlerProvider) {
        this.trackingRepositoryProvider = trackingRepositoryProvider;
        this.newTrackingRepositoryProvider = newTrackingRepositoryProvider;
        this.trackingEventFactoryProvider = trackingEventFactoryProvider;
        this.newTrackingEventFactoryProvider = newTrackingEventFactoryProvider;
        this.appConfigurationStoreProvider = appConfigurationStoreProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.ndActivityHandlerProvider = ndActivityHandlerProvider;
    }

    @Override // javax.inject.Provider
    public Tracking get() {
        // Each get() call resolves the six eager providers once. DoubleCheck.lazy defers the
        // AppConfigurationStore provider until the Lazy's get() and then returns that same store
        // on later calls to the same Lazy.
        return tracking(this.trackingRepositoryProvider.get(), this.newTrackingRepositoryProvider.get(), this.trackingEventFactoryProvider.get(), this.newTrackingEventFactoryProvider.get(), DoubleCheck.lazy(this.appConfigurationStoreProvider), this.sessionHandlerProvider.get(), this.ndActivityHandlerProvider.get());
    }

    /**
     * Static entry point taking the same seven providers in the constructor's order; it does no
     * work beyond construction.
     */
    public static TrackingModule_TrackingFactory create(Provider<TrackingRepository> trackingRepositoryProvider, Provider<NewTrackingRepository> newTrackingRepositoryProvider, Provider<TrackingEventFactory> trackingEventFactoryProvider, Provider<NewTrackingEventFactory> newTrackingEventFactoryProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<SessionHandler> sessionHandlerProvider, Provider<NdActivityHandler> ndActivityHandlerProvider) {
        return new TrackingModule_TrackingFactory(trackingRepositoryProvider, newTrackingRepositoryProvider, trackingEventFactoryProvider, newTrackingEventFactoryProvider, appConfigurationStoreProvider, sessionHandlerProvider, ndActivityHandlerProvider);
    }

    /**
     * Takes already-resolved dependencies, so a Tracking can be built here without any providers.
     */
    public static Tracking tracking(TrackingRepository trackingRepository, NewTrackingRepository newTrackingRepository, TrackingEventFactory trackingEventFactory, NewTrackingEventFactory newTrackingEventFactory, Lazy<AppConfigurationStore> lazy, SessionHandler sessionHandler, NdActivityHandler ndActivityHandler) {
        // checkNotNullFromProvides throws if the module method returns null, so a null Tracking
        // never leaves this factory.
        return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.tracking(trackingRepository, newTrackingRepository, trackingEventFactory, newTrackingEventFactory, lazy, sessionHandler, ndActivityHandler));
    }
}
