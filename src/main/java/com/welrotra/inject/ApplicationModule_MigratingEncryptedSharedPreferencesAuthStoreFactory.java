/*
 * Provides the auth-store SharedPreferences by giving ApplicationModule two Lazy handles, one for
 * the plain preferences and one for the encrypted preferences, instead of resolved instances.
 * Because both are wrapped with DoubleCheck.lazy inside get(), the module decides whether and when
 * each store is opened, and each handle opens its store at most once.
 */
package com.welrotra.inject;

import android.content.SharedPreferences;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationModule_MigratingEncryptedSharedPreferencesAuthStoreFactory implements Factory<SharedPreferences> {
  // Both fields have the type Provider<SharedPreferences>, so only the constructor argument order
  // tells the plain store from the encrypted one. Swapping the arguments would silently swap the
  // stores.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences> encryptedSharedPrefsProvider;

  public ApplicationModule_MigratingEncryptedSharedPreferencesAuthStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences> encryptedSharedPrefsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptedSharedPrefsProvider = encryptedSharedPrefsProvider;
  }

  @Override
  public SharedPreferences get() {
    // A new pair of Lazy wrappers is made on each get(), so the open-once caching covers a single
    // module call only.
    return migratingEncryptedSharedPreferencesAuthStore(DoubleCheck.lazy(sharedPreferencesProvider), DoubleCheck.lazy(encryptedSharedPrefsProvider));
  }

  public static ApplicationModule_MigratingEncryptedSharedPreferencesAuthStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences> encryptedSharedPrefsProvider) {
    return new ApplicationModule_MigratingEncryptedSharedPreferencesAuthStoreFactory(sharedPreferencesProvider, encryptedSharedPrefsProvider);
  }

  public static SharedPreferences migratingEncryptedSharedPreferencesAuthStore(Lazy<SharedPreferences> sharedPreferences, Lazy<SharedPreferences> encryptedSharedPrefs) {
    // Null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.migratingEncryptedSharedPreferencesAuthStore(sharedPreferences, encryptedSharedPrefs));
  }
}
