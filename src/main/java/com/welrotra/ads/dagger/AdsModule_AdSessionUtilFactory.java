/*
 * Dagger factory for AdSessionUtil with no inputs. get() and the static adSessionUtil() both call
 * AdsModule.INSTANCE.adSessionUtil() and throw NullPointerException if it returns null.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.util.AdSessionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_AdSessionUtilFactory implements Factory<AdSessionUtil> {
  @Override
  public AdSessionUtil get() {
    return adSessionUtil();
  }

  public static AdsModule_AdSessionUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdSessionUtil adSessionUtil() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.adSessionUtil());
  }

  private static final class InstanceHolder {
    private static final AdsModule_AdSessionUtilFactory INSTANCE = new AdsModule_AdSessionUtilFactory();
  }
}
