/*
 * Creates PrivacySettingsApi instances for Dagger, each one wrapped around a BusinessApi taken
 * from the stored provider.
 */
package com.welrotra.settings.privacy;

import com.welrotra.recommendations.api.BusinessApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsApi_Factory implements Factory<PrivacySettingsApi> {
  private final Provider<BusinessApi> businessApiProvider;

  public PrivacySettingsApi_Factory(Provider<BusinessApi> businessApiProvider) {
    this.businessApiProvider = businessApiProvider;
  }

  @Override
  public PrivacySettingsApi get() {
    // No caching is done here, so each get call resolves the BusinessApi provider and builds a new
    // PrivacySettingsApi.
    return newInstance(businessApiProvider.get());
  }

  public static PrivacySettingsApi_Factory create(Provider<BusinessApi> businessApiProvider) {
    return new PrivacySettingsApi_Factory(businessApiProvider);
  }

  /**
   * Lets callers build the API directly from a BusinessApi they already hold.
   */
  public static PrivacySettingsApi newInstance(BusinessApi businessApi) {
    return new PrivacySettingsApi(businessApi);
  }
}
