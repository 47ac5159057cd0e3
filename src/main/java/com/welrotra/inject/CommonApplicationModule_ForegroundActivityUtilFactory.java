/*
 * Supplies a ForegroundActivityUtil from the module's no-argument method, and since the factory
 * holds no state a single shared instance serves every create() call.
 */
package com.welrotra.inject;

import com.welrotra.core.app.ForegroundActivityUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ForegroundActivityUtilFactory implements Factory<ForegroundActivityUtil> {
  public CommonApplicationModule_ForegroundActivityUtilFactory() {
  }

  @Override
  public ForegroundActivityUtil get() {
    return foregroundActivityUtil();
  }

  public static CommonApplicationModule_ForegroundActivityUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForegroundActivityUtil foregroundActivityUtil() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.foregroundActivityUtil());
  }

  // Holder class: the instance is built when create() first touches INSTANCE, and class
  // initialization makes that happen once per class loader.
  private static final class InstanceHolder {
    private static final CommonApplicationModule_ForegroundActivityUtilFactory INSTANCE = new CommonApplicationModule_ForegroundActivityUtilFactory();
  }
}
