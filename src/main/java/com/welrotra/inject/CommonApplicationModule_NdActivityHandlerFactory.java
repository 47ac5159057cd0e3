/*
 * Supplies an NdActivityHandler from the module's no-argument method; create() hands back one
 * shared factory since there are no providers to hold.
 */
package com.welrotra.inject;

import com.welrotra.common.ndactivity.NdActivityHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_NdActivityHandlerFactory implements Factory<NdActivityHandler> {
  public CommonApplicationModule_NdActivityHandlerFactory() {
  }

  @Override
  public NdActivityHandler get() {
    // No caching here: each get() asks the module again, and the result passes the same null check
    // as the other factories.
    return ndActivityHandler();
  }

  public static CommonApplicationModule_NdActivityHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NdActivityHandler ndActivityHandler() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.ndActivityHandler());
  }

  private static final class InstanceHolder {
    private static final CommonApplicationModule_NdActivityHandlerFactory INSTANCE = new CommonApplicationModule_NdActivityHandlerFactory();
  }
}
