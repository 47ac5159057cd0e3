/*
 * Returns the module's SessionHandler; having no inputs, it shares one factory object across all
 * callers.
 */
package com.welrotra.inject;

import com.welrotra.common.session.SessionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_SessionHandlerFactory implements Factory<SessionHandler> {
  public CommonApplicationModule_SessionHandlerFactory() {
  }

  @Override
  public SessionHandler get() {
    return sessionHandler();
  }

  public static CommonApplicationModule_SessionHandlerFactory create() {
    // Reuses the single holder instance instead of allocating, but each get() on it still calls
    // the module again.
    return InstanceHolder.INSTANCE;
  }

  public static SessionHandler sessionHandler() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.sessionHandler());
  }

  // Initialized by the JVM on first use of INSTANCE, giving lazy, thread-safe creation without
  // locks.
  private static final class InstanceHolder {
    private static final CommonApplicationModule_SessionHandlerFactory INSTANCE = new CommonApplicationModule_SessionHandlerFactory();
  }
}
