/*
 * Supplies the AppLifecycleProvider with no dependencies. create() hands back one shared factory
 * instance, and get() calls the module method each time.
 */
package com.welrotra.inject;

import com.welrotra.core.app.AppLifecycleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AppLifecycleProviderFactory implements Factory<AppLifecycleProvider> {
  public CommonApplicationModule_AppLifecycleProviderFactory() {
  }

  @Override
  public AppLifecycleProvider get() {
    return appLifecycleProvider();
  }

  public static CommonApplicationModule_AppLifecycleProviderFactory create() {
    // InstanceHolder is initialised on first access, which the Java language runs once and
    // thread-safely, so every create() returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AppLifecycleProvider appLifecycleProvider() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.appLifecycleProvider());
  }

  // Keeping the instance in a nested class delays constructing it until create() is first called.
  private static final class InstanceHolder {
    private static final CommonApplicationModule_AppLifecycleProviderFactory INSTANCE = new CommonApplicationModule_AppLifecycleProviderFactory();
  }
}
