/*
 * Creates a PrivacySettingController from an Android Context taken from a provider. Every get call
 * builds a new controller with whatever context the provider returns at that moment.
 */
package com.welrotra.settings.privacy.settings.epoxy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingController_Factory implements Factory<PrivacySettingController> {
  private final Provider<Context> contextProvider;

  public PrivacySettingController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacySettingController get() {
    return newInstance(contextProvider.get());
  }

  public static PrivacySettingController_Factory create(Provider<Context> contextProvider) {
    return new PrivacySettingController_Factory(contextProvider);
  }

  /**
   * Builds a controller from a context already in hand, without going through a provider.
   */
  public static PrivacySettingController newInstance(Context context) {
    return new PrivacySettingController(context);
  }
}
