/*
 * Yields an AppDatabase by resolving a Context and passing it to the module's provideDatabase
 * method. Unlike the Lazy-based factories, the Context is fetched eagerly, before the module
 * method starts.
 */
package com.welrotra.inject;

import android.content.Context;
import com.welrotra.libraries.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call asks the module again; nothing in this class caches the database it gets back.
    return provideDatabase(contextProvider.get());
  }

  public static CommonApplicationModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    // A null database from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.provideDatabase(context));
  }
}
