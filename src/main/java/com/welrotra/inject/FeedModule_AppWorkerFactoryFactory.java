/*
 * Builds an AppWorkerFactory from six dependencies, each held as a Provider until get is called.
 * get resolves all six providers and hands the values, in a fixed order, to the static
 * appWorkerFactory method, which delegates to FeedModule.INSTANCE.appWorkerFactory. The module's
 * result passes through Preconditions.checkNotNullFromProvides, so a null return throws a
 * NullPointerException instead of reaching the caller.
 */
package com.welrotra.inject;

import com.welrotra.application.AppWorkerFactory;
import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.contacts.ContactSyncRepository;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.network.repository.NewTrackingRepository;
import com.welrotra.network.repository.TrackingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_AppWorkerFactoryFactory implements Factory<AppWorkerFactory> {
  // The providers are stored unresolved, so nothing is requested from them until get runs.
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NewTrackingRepository> newTrackingRepositoryProvider;

  private final Provider<ContactSyncRepository> contactSyncRepositoryProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<NdActivityHandler> ndActivityHandlerProvider;

  // Stores the six providers as given; null is not checked here, so a null provider only fails
  // when get dereferences it.
  public FeedModule_AppWorkerFactoryFactory(Provider<TrackingRepository> trackingRepositoryProvider, Provider<NewTrackingRepository> newTrackingRepositoryProvider, Provider<ContactSyncRepository> contactSyncRepositoryProvider, Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider, Provider<AppConfigurationStore> appConfigStoreProvider, Provider<NdActivityHandler> ndActivityHandlerProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.newTrackingRepositoryProvider = newTrackingRepositoryProvider;
    this.contactSyncRepositoryProvider = contactSyncRepositoryProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.ndActivityHandlerProvider = ndActivityHandlerProvider;
  }

  @Override
  public AppWorkerFactory get() {
    // Providers are resolved left to right in argument order, the tracking repository first and
    // the activity handler last; each get call repeats all six lookups and calls the module again.
    return appWorkerFactory(trackingRepositoryProvider.get(), newTrackingRepositoryProvider.get(), contactSyncRepositoryProvider.get(), connectivityManagerUtilProvider.get(), appConfigStoreProvider.get(), ndActivityHandlerProvider.get());
  }

  // Does the same as the constructor, offered as a static method so callers need not use new.
  public static FeedModule_AppWorkerFactoryFactory create(Provider<TrackingRepository> trackingRepositoryProvider, Provider<NewTrackingRepository> newTrackingRepositoryProvider, Provider<ContactSyncRepository> contactSyncRepositoryProvider, Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider, Provider<AppConfigurationStore> appConfigStoreProvider, Provider<NdActivityHandler> ndActivityHandlerProvider) {
    return new FeedModule_AppWorkerFactoryFactory(trackingRepositoryProvider, newTrackingRepositoryProvider, contactSyncRepositoryProvider, connectivityManagerUtilProvider, appConfigStoreProvider, ndActivityHandlerProvider);
  }

  // Lets a caller that already has the six instances build the AppWorkerFactory directly, with the
  // same null check on the result.
  public static AppWorkerFactory appWorkerFactory(TrackingRepository trackingRepository, NewTrackingRepository newTrackingRepository, ContactSyncRepository contactSyncRepository, ConnectivityManagerUtil connectivityManagerUtil, AppConfigurationStore appConfigStore, NdActivityHandler ndActivityHandler) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.appWorkerFactory(trackingRepository, newTrackingRepository, contactSyncRepository, connectivityManagerUtil, appConfigStore, ndActivityHandler));
  }
}
