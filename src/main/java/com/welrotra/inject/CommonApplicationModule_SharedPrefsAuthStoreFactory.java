/*
 * Obtains a SharedPreferences for injection by resolving a Context and passing it to the module's
 * sharedPrefsAuthStore method. Its output type matches the sibling cookie-manager factory, so
 * which preferences file results depends only on the module method called.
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
public final class CommonApplicationModule_SharedPrefsAuthStoreFactory implements Factory<SharedPreferences> {
  // Read only inside get(), so a Context is not needed when this factory is created.
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_SharedPrefsAuthStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPrefsAuthStore(contextProvider.get());
  }

  public static CommonApplicationModule_SharedPrefsAuthStoreFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_SharedPrefsAuthStoreFactory(contextProvider);
  }

  public static SharedPreferences sharedPrefsAuthStore(Context context) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.sharedPrefsAuthStore(context));
  }
}
