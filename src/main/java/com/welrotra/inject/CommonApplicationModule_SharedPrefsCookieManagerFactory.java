/*
 * Obtains SharedPreferences through the module's sharedPrefsCookieManager method, using a Context
 * fetched from its provider at get() time. The output type is the same as that of the auth-store
 * factory, so only the module method called distinguishes the two.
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
public final class CommonApplicationModule_SharedPrefsCookieManagerFactory implements Factory<SharedPreferences> {
  // The Context source; it is never queried until a value is requested.
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_SharedPrefsCookieManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Context again and goes back to the module; no result is stored here.
    return sharedPrefsCookieManager(contextProvider.get());
  }

  public static CommonApplicationModule_SharedPrefsCookieManagerFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_SharedPrefsCookieManagerFactory(contextProvider);
  }

  public static SharedPreferences sharedPrefsCookieManager(Context context) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.sharedPrefsCookieManager(context));
  }
}
