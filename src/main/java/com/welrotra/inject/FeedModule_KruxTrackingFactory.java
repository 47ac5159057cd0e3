/*
 * Creates KruxTracking from the AppConfigurationStore: get resolves the store's provider and
 * passes the store to FeedModule.INSTANCE.kruxTracking. The returned object goes through
 * Preconditions.checkNotNullFromProvides, so a null result throws a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.analytic.KruxTracking;
import com.welrotra.config.AppConfigurationStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_KruxTrackingFactory implements Factory<KruxTracking> {
  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  public FeedModule_KruxTrackingFactory(Provider<AppConfigurationStore> appConfigStoreProvider) {
    this.appConfigStoreProvider = appConfigStoreProvider;
  }

  // Repeats the provider lookup and the module call on every invocation; any sharing of the
  // instance has to come from the provider or the module, not from this class.
  @Override
  public KruxTracking get() {
    return kruxTracking(appConfigStoreProvider.get());
  }

  public static FeedModule_KruxTrackingFactory create(Provider<AppConfigurationStore> appConfigStoreProvider) {
    return new FeedModule_KruxTrackingFactory(appConfigStoreProvider);
  }

  public static KruxTracking kruxTracking(AppConfigurationStore appConfigStore) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.kruxTracking(appConfigStore));
  }
}
