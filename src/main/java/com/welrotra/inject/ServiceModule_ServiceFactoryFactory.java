/*
 * Supplies ServiceFactory through ServiceModule.serviceFactory(). create() returns one shared
 * stateless factory, built lazily in the holder class. Each get() returns a new ServiceFactory,
 * because the module method constructs one per call.
 */
package com.welrotra.inject;

import com.welrotra.application.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_ServiceFactoryFactory implements Factory<ServiceFactory> {
  public ServiceModule_ServiceFactoryFactory() {
  }

  @Override
  public ServiceFactory get() {
    return serviceFactory();
  }

  public static ServiceModule_ServiceFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceFactory serviceFactory() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.serviceFactory());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ServiceFactoryFactory INSTANCE = new ServiceModule_ServiceFactoryFactory();
  }
}
