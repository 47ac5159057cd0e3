/*
 * Dagger factory for AdsCache with no inputs. create() returns one shared factory, which keeps no
 * AdsCache of its own, so each get() calls the module again.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.data.AdsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_AdsCacheFactory implements Factory<AdsCache> {
  @Override
  public AdsCache get() {
    return adsCache();
  }

  public static AdsModule_AdsCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsCache adsCache() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.adsCache());
  }

  private static final class InstanceHolder {
    private static final AdsModule_AdsCacheFactory INSTANCE = new AdsModule_AdsCacheFactory();
  }
}
