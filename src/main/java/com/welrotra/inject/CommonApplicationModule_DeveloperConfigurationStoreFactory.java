/*
 * Supplies DeveloperConfigurationStore by fetching a PreferenceStore in get() and passing it to
 * CommonApplicationModule's developerConfigurationStore method. The static
 * developerConfigurationStore method makes that call and throws NullPointerException if the module
 * returns null.
 */
package com.welrotra.inject;

import com.welrotra.developerSettings.DeveloperConfigurationStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_DeveloperConfigurationStoreFactory implements Factory<DeveloperConfigurationStore> {
  private final Provider<PreferenceStore> prefsProvider;

  public CommonApplicationModule_DeveloperConfigurationStoreFactory(
      Provider<PreferenceStore> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeveloperConfigurationStore get() {
    // The PreferenceStore is resolved on each call, not when the factory is constructed, and
    // nothing is cached between calls.
    return developerConfigurationStore(prefsProvider.get());
  }

  public static CommonApplicationModule_DeveloperConfigurationStoreFactory create(
      Provider<PreferenceStore> prefsProvider) {
    return new CommonApplicationModule_DeveloperConfigurationStoreFactory(prefsProvider);
  }

  public static DeveloperConfigurationStore developerConfigurationStore(PreferenceStore prefs) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.developerConfigurationStore(prefs));
  }
}
