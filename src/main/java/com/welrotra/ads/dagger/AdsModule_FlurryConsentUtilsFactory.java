/*
 * Dagger factory for FlurryConsentUtils built from an Android Context. get() resolves the context
 * provider and calls AdsModule.INSTANCE.flurryConsentUtils with it.
 */
package com.welrotra.ads.dagger;

import android.content.Context;

import com.welrotra.ads.data.flurry.FlurryConsentUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_FlurryConsentUtilsFactory implements Factory<FlurryConsentUtils> {
  private final Provider<Context> contextProvider;

  public AdsModule_FlurryConsentUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlurryConsentUtils get() {
    return flurryConsentUtils(contextProvider.get());
  }

  public static AdsModule_FlurryConsentUtilsFactory create(Provider<Context> contextProvider) {
    return new AdsModule_FlurryConsentUtilsFactory(contextProvider);
  }

  /**
   * Callable directly with a Context. A null module result throws NullPointerException here rather
   * than reaching the caller.
   */
  public static FlurryConsentUtils flurryConsentUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.flurryConsentUtils(context));
  }
}
