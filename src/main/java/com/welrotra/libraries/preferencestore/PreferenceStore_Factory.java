/*
 * Dagger factory that wraps a SharedPreferences in a new PreferenceStore. It resolves the
 * SharedPreferences provider on each get() and passes the result to the constructor through
 * newInstance.
 */
package com.welrotra.libraries.preferencestore;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceStore_Factory implements Factory<PreferenceStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    // There is no caching: each call asks the provider again and builds a separate PreferenceStore
    // around the result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferenceStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceStore_Factory(sharedPreferencesProvider);
  }

  public static PreferenceStore newInstance(SharedPreferences sharedPreferences) {
    return new PreferenceStore(sharedPreferences);
  }
}
