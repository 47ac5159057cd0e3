/*
 * Supplies a Clock to the dependency graph by calling AndroidUtilsModule.Companion.clock() on
 * every request, so each call can return a new object and nothing is cached here.
 */
package com.welrotra.core.dagger;

import com.welrotra.base.Clock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidUtilsModule_Companion_ClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return clock();
  }

  public static AndroidUtilsModule_Companion_ClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock clock() {
    // Dagger's check throws if the module method returns null, so callers never receive a null
    // Clock.
    return Preconditions.checkNotNullFromProvides(AndroidUtilsModule.Companion.clock());
  }

  private static final class InstanceHolder {
    private static final AndroidUtilsModule_Companion_ClockFactory INSTANCE = new AndroidUtilsModule_Companion_ClockFactory();
  }
}
