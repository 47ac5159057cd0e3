/*
 * Produces the AuthStore by handing a Base64Decoder, a Clock and a lazily resolved
 * SharedPreferences to CommonApplicationModule's authStore method. The decoder and clock are
 * fetched when get() runs. The preferences provider is wrapped in DoubleCheck.lazy, so it is
 * called only when the store first reads that Lazy, and at most once for each store.
 */
package com.welrotra.inject;

import android.content.SharedPreferences;

import com.welrotra.api.common.AuthStore;
import com.welrotra.base.Base64Decoder;
import com.welrotra.base.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AuthStoreFactory implements Factory<AuthStore> {
  private final Provider<Base64Decoder> base64DecoderProvider;

  private final Provider<Clock> clockProvider;

  // Kept as a provider rather than an instance so that get() can defer it; calling it in the
  // constructor would resolve the preferences when the factory is built.
  private final Provider<SharedPreferences> migratingEncryptedSharedPreferencesProvider;

  public CommonApplicationModule_AuthStoreFactory(Provider<Base64Decoder> base64DecoderProvider,
      Provider<Clock> clockProvider,
      Provider<SharedPreferences> migratingEncryptedSharedPreferencesProvider) {
    this.base64DecoderProvider = base64DecoderProvider;
    this.clockProvider = clockProvider;
    this.migratingEncryptedSharedPreferencesProvider = migratingEncryptedSharedPreferencesProvider;
  }

  @Override
  public AuthStore get() {
    // Returns whatever the module yields on each call, after a null check; this factory caches
    // nothing.
    return authStore(base64DecoderProvider.get(), clockProvider.get(), DoubleCheck.lazy(migratingEncryptedSharedPreferencesProvider));
  }

  public static CommonApplicationModule_AuthStoreFactory create(
      Provider<Base64Decoder> base64DecoderProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> migratingEncryptedSharedPreferencesProvider) {
    return new CommonApplicationModule_AuthStoreFactory(base64DecoderProvider, clockProvider, migratingEncryptedSharedPreferencesProvider);
  }

  public static AuthStore authStore(Base64Decoder base64Decoder, Clock clock,
      Lazy<SharedPreferences> migratingEncryptedSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.authStore(base64Decoder, clock, migratingEncryptedSharedPreferences));
  }
}
