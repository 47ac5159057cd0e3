/*
 * Supplies the encrypted SharedPreferences for the auth store by passing a Context to
 * CommonApplicationModule.encryptedSharedPrefsAuthStore on each get().
 */
package com.welrotra.inject;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_EncryptedSharedPrefsAuthStoreFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_EncryptedSharedPrefsAuthStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return encryptedSharedPrefsAuthStore(contextProvider.get());
  }

  public static CommonApplicationModule_EncryptedSharedPrefsAuthStoreFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_EncryptedSharedPrefsAuthStoreFactory(contextProvider);
  }

  public static SharedPreferences encryptedSharedPrefsAuthStore(Context context) {
    // Unlike most module calls in this package, the result is not passed through
    // checkNotNullFromProvides, so a null from the module reaches the caller unchanged.
    return CommonApplicationModule.INSTANCE.encryptedSharedPrefsAuthStore(context);
  }
}
