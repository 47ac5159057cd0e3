/*
 * Supplies a LogManager from the module's no-argument logManager method, reusing one stateless
 * factory object for every create() call.
 */
package com.welrotra.inject;

import com.welrotra.libraries.logger.LogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_LogManagerFactory implements Factory<LogManager> {
  public CommonApplicationModule_LogManagerFactory() {
  }

  @Override
  public LogManager get() {
    return logManager();
  }

  // Returns the holder's instance rather than a new factory.
  public static CommonApplicationModule_LogManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogManager logManager() {
    // Non-null is enforced: a null from the module throws NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.logManager());
  }

  private static final class InstanceHolder {
    private static final CommonApplicationModule_LogManagerFactory INSTANCE = new CommonApplicationModule_LogManagerFactory();
  }
}
