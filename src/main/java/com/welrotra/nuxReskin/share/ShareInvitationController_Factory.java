/*
 * Creates ShareInvitationController objects for Dagger. get resolves the ApiConfigurationManager
 * provider and passes it to newInstance, which calls the controller's constructor.
 */
package com.welrotra.nuxReskin.share;

import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShareInvitationController_Factory implements Factory<ShareInvitationController> {
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public ShareInvitationController_Factory(
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  @Override
  public ShareInvitationController get() {
    // Nothing is cached here: every get constructs a separate ShareInvitationController, and the
    // manager it receives is whatever the provider returns at that call.
    return newInstance(apiConfigurationManagerProvider.get());
  }

  // Equivalent to the constructor; it stores the provider without resolving it.
  public static ShareInvitationController_Factory create(
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new ShareInvitationController_Factory(apiConfigurationManagerProvider);
  }

  /** Proxies {@link ShareInvitationController#ShareInvitationController(ApiConfigurationManager)}. */
  public static ShareInvitationController newInstance(
      ApiConfigurationManager apiConfigurationManager) {
    return new ShareInvitationController(apiConfigurationManager);
  }
}
