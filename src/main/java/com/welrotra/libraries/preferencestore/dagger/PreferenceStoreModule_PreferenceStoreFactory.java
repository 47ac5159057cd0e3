/*
 * Dagger factory that obtains a PreferenceStore by calling the preferenceStore method on the
 * PreferenceStoreModule singleton, feeding it the SharedPreferences resolved from the injected
 * provider. get() routes through the static preferenceStore helper, which also serves callers that
 * already hold a SharedPreferences.
 */
package com.welrotra.libraries.preferencestore.dagger;

import android.content.SharedPreferences;

import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceStoreModule_PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceStoreModule_PreferenceStoreFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    return preferenceStore(sharedPreferencesProvider.get());
  }

  public static PreferenceStoreModule_PreferenceStoreFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceStoreModule_PreferenceStoreFactory(sharedPreferencesProvider);
  }

  public static PreferenceStore preferenceStore(SharedPreferences sharedPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(PreferenceStoreModule.INSTANCE.preferenceStore(sharedPreferences));
  }
}
