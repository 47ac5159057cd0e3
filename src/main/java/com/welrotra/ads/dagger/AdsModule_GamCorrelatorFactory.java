/*
 * Dagger factory for the GAMCorrelator with no inputs. create() returns one shared factory from a
 * holder class, and get() calls AdsModule.INSTANCE.gamCorrelator() each time, rejecting null.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.data.google.GAMCorrelator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_GamCorrelatorFactory implements Factory<GAMCorrelator> {
  @Override
  public GAMCorrelator get() {
    return gamCorrelator();
  }

  public static AdsModule_GamCorrelatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GAMCorrelator gamCorrelator() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.gamCorrelator());
  }

  private static final class InstanceHolder {
    private static final AdsModule_GamCorrelatorFactory INSTANCE = new AdsModule_GamCorrelatorFactory();
  }
}
