/*
 * Supplies a java.text.NumberFormat from the module's no-argument numberFormat method, with a
 * single shared factory object returned by create().
 */
package com.welrotra.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.text.NumberFormat;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_NumberFormatFactory implements Factory<NumberFormat> {
  public CommonApplicationModule_NumberFormatFactory() {
  }

  @Override
  public NumberFormat get() {
    // Each get() asks the module again; NumberFormat instances are not synchronized, so whether
    // one is shared across threads depends on what the module returns.
    return numberFormat();
  }

  public static CommonApplicationModule_NumberFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberFormat numberFormat() {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.numberFormat());
  }

  private static final class InstanceHolder {
    private static final CommonApplicationModule_NumberFormatFactory INSTANCE = new CommonApplicationModule_NumberFormatFactory();
  }
}
