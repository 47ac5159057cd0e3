/*
 * Provides the SharedPreferences used by the cookie manager in the same way as the auth-store
 * binding: the plain and encrypted stores reach ApplicationModule as DoubleCheck-backed Lazy
 * handles, not as opened preferences. A store whose handle the module never calls is never
 * resolved from its provider.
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
public final class ApplicationModule_MigratingEncryptedSharedPreferencesCookieManagerFactory implements Factory<SharedPreferences> {
  // Both providers yield SharedPreferences, so the two can only be told apart by position. The
  // first is the plain store, the second the encrypted one.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences> encryptedSharedPrefsProvider;

  public ApplicationModule_MigratingEncryptedSharedPreferencesCookieManagerFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences> encryptedSharedPrefsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptedSharedPrefsProvider = encryptedSharedPrefsProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each Lazy resolves its provider on its first get() and returns that same instance
    // afterwards. The pair lives only for this one call.
    return migratingEncryptedSharedPreferencesCookieManager(DoubleCheck.lazy(sharedPreferencesProvider), DoubleCheck.lazy(encryptedSharedPrefsProvider));
  }

  public static ApplicationModule_MigratingEncryptedSharedPreferencesCookieManagerFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences> encryptedSharedPrefsProvider) {
    return new ApplicationModule_MigratingEncryptedSharedPreferencesCookieManagerFactory(sharedPreferencesProvider, encryptedSharedPrefsProvider);
  }

  public static SharedPreferences migratingEncryptedSharedPreferencesCookieManager(Lazy<SharedPreferences> sharedPreferences, Lazy<SharedPreferences> encryptedSharedPrefs) {
    // Non-null is enforced on the module's result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.migratingEncryptedSharedPreferencesCookieManager(sharedPreferences, encryptedSharedPrefs));
  }
}
