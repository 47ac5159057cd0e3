/*
 * Assembles a PushTokenStore from a PreferenceStore and an AppVersionUtil, each resolved from its
 * own provider only when get() runs. The two values are passed to the module's pushTokenStore
 * method in that order, and the result is null-checked before it is returned.
 */
package com.welrotra.inject;

import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.pushNotification.PushTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_PushTokenStoreFactory implements Factory<PushTokenStore> {
  // First dependency; kept as a provider so its value is fetched afresh on every get() call.
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  public CommonApplicationModule_PushTokenStoreFactory(Provider<PreferenceStore> preferenceStoreProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
  }

  @Override
  public PushTokenStore get() {
    // Java evaluates arguments left to right, so the PreferenceStore provider runs before the
    // AppVersionUtil one, and if the first throws, the second is never called.
    return pushTokenStore(preferenceStoreProvider.get(), appVersionUtilProvider.get());
  }

  public static CommonApplicationModule_PushTokenStoreFactory create(Provider<PreferenceStore> preferenceStoreProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
    return new CommonApplicationModule_PushTokenStoreFactory(preferenceStoreProvider, appVersionUtilProvider);
  }

  public static PushTokenStore pushTokenStore(PreferenceStore preferenceStore, AppVersionUtil appVersionUtil) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.pushTokenStore(preferenceStore, appVersionUtil));
  }
}
