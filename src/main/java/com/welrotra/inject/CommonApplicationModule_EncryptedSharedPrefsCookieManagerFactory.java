/*
 * Supplies the encrypted SharedPreferences backing cookie storage by handing the provided Context
 * to CommonApplicationModule.encryptedSharedPrefsCookieManager whenever get() is called.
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
public final class CommonApplicationModule_EncryptedSharedPrefsCookieManagerFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_EncryptedSharedPrefsCookieManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return encryptedSharedPrefsCookieManager(contextProvider.get());
  }

  public static CommonApplicationModule_EncryptedSharedPrefsCookieManagerFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_EncryptedSharedPrefsCookieManagerFactory(contextProvider);
  }

  public static SharedPreferences encryptedSharedPrefsCookieManager(Context context) {
    // The module's return value goes straight back with no null check, so null from the module
    // reaches whoever asked for these preferences.
    return CommonApplicationModule.INSTANCE.encryptedSharedPrefsCookieManager(context);
  }
}
