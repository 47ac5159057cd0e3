/*
 * Supplies ExceptionManager through ServiceModule.exceptionManager(). create() returns a single
 * stateless factory held by the nested holder class. Each get() builds a new ExceptionManager,
 * because the module method has no scope.
 */
package com.welrotra.inject;

import com.welrotra.exception.ExceptionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_ExceptionManagerFactory implements Factory<ExceptionManager> {
  public ServiceModule_ExceptionManagerFactory() {
  }

  @Override
  public ExceptionManager get() {
    return exceptionManager();
  }

  public static ServiceModule_ExceptionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionManager exceptionManager() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.exceptionManager());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ExceptionManagerFactory INSTANCE = new ServiceModule_ExceptionManagerFactory();
  }
}
