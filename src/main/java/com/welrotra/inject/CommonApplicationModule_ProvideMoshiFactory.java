/*
 * Returns the module's Moshi; it needs no inputs, so one shared factory object serves every
 * caller.
 */
package com.welrotra.inject;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ProvideMoshiFactory implements Factory<Moshi> {
  public CommonApplicationModule_ProvideMoshiFactory() {
  }

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static CommonApplicationModule_ProvideMoshiFactory create() {
    // Hands back the holder's single instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.provideMoshi());
  }

  // The JVM initializes this holder on first access to INSTANCE, which makes creation lazy and
  // thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final CommonApplicationModule_ProvideMoshiFactory INSTANCE = new CommonApplicationModule_ProvideMoshiFactory();
  }
}
