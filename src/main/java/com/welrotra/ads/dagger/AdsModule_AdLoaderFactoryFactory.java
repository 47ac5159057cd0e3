/*
 * Dagger factory for the GamAdLoaderFactory, with no inputs. create() always returns one shared
 * factory, while get() asks AdsModule.INSTANCE again on every call and throws NullPointerException
 * on a null result.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.data.gam.GamAdLoaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_AdLoaderFactoryFactory implements Factory<GamAdLoaderFactory> {
  @Override
  public GamAdLoaderFactory get() {
    return adLoaderFactory();
  }

  public static AdsModule_AdLoaderFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GamAdLoaderFactory adLoaderFactory() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.adLoaderFactory());
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AdsModule_AdLoaderFactoryFactory INSTANCE = new AdsModule_AdLoaderFactoryFactory();
  }
}
