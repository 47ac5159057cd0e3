/*
 * Supplies AdvertisingSettings by taking the PreferenceStore from its provider on each get() call
 * and passing it to CommonApplicationModule's advertisingSettings method. The static
 * advertisingSettings method makes that module call and turns a null result into a
 * NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AdvertisingSettingsFactory implements Factory<AdvertisingSettings> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public CommonApplicationModule_AdvertisingSettingsFactory(
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public AdvertisingSettings get() {
    // Nothing is cached here: every call fetches the store again and asks the module again.
    return advertisingSettings(preferenceStoreProvider.get());
  }

  public static CommonApplicationModule_AdvertisingSettingsFactory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new CommonApplicationModule_AdvertisingSettingsFactory(preferenceStoreProvider);
  }

  public static AdvertisingSettings advertisingSettings(PreferenceStore preferenceStore) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.advertisingSettings(preferenceStore));
  }
}
