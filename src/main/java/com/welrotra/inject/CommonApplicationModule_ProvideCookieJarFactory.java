/*
 * Creates the WelrotraCookieManager from SharedPreferences that reach the module only as a Lazy.
 * The preferences provider therefore runs no earlier than the first read of that Lazy by the
 * module or by the manager it builds, and possibly never if nothing reads it.
 */
package com.welrotra.inject;

import android.content.SharedPreferences;
import com.welrotra.network.cookie.WelrotraCookieManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ProvideCookieJarFactory implements Factory<WelrotraCookieManager> {
  // Stores the provider, not the preferences, so building this factory triggers no preference
  // loading.
  private final Provider<SharedPreferences> migratingEncryptedSharedPreferencesProvider;

  public CommonApplicationModule_ProvideCookieJarFactory(Provider<SharedPreferences> migratingEncryptedSharedPreferencesProvider) {
    this.migratingEncryptedSharedPreferencesProvider = migratingEncryptedSharedPreferencesProvider;
  }

  @Override
  public WelrotraCookieManager get() {
    // Each call makes a new DoubleCheck wrapper; within one wrapper the provider is invoked at
    // most once, even across repeated or concurrent Lazy.get() calls.
    return provideCookieJar(DoubleCheck.lazy(migratingEncryptedSharedPreferencesProvider));
  }

  public static CommonApplicationModule_ProvideCookieJarFactory create(Provider<SharedPreferences> migratingEncryptedSharedPreferencesProvider) {
    return new CommonApplicationModule_ProvideCookieJarFactory(migratingEncryptedSharedPreferencesProvider);
  }

  public static WelrotraCookieManager provideCookieJar(Lazy<SharedPreferences> migratingEncryptedSharedPreferences) {
    // A null manager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.provideCookieJar(migratingEncryptedSharedPreferences));
  }
}
