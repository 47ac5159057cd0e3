/*
 * Dagger factory that turns an injected Context into a SharedPreferences by delegating to the
 * SharedPreferencesModule singleton. The Context provider is resolved anew on each get().
 */
package com.welrotra.libraries.preferencestore.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // The module method alone decides how the SharedPreferences is obtained from the Context. This
    // wrapper only rejects a null return by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.sharedPreferences(context));
  }
}
