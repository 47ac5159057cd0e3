/*
 * Supplies otto Bus instances through ServiceModule.bus(). The factory holds no state, so create()
 * returns one shared factory built lazily by the holder class. Each get() still yields a new Bus.
 */
package com.welrotra.inject;

import com.squareup.otto.Bus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_BusFactory implements Factory<Bus> {
  public ServiceModule_BusFactory() {
  }

  @Override
  public Bus get() {
    return bus();
  }

  public static ServiceModule_BusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Bus bus() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.bus());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_BusFactory INSTANCE = new ServiceModule_BusFactory();
  }
}
