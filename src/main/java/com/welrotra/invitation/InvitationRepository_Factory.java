/*
 * Produces InvitationRepository objects from an InvitationApi provider. Each get call takes an api
 * from the provider and wraps it in a new repository through newInstance, which callers can also
 * use directly.
 */
package com.welrotra.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationRepository_Factory implements Factory<InvitationRepository> {
  private final Provider<InvitationApi> apiProvider;

  public InvitationRepository_Factory(Provider<InvitationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InvitationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static InvitationRepository_Factory create(Provider<InvitationApi> apiProvider) {
    return new InvitationRepository_Factory(apiProvider);
  }

  public static InvitationRepository newInstance(InvitationApi api) {
    return new InvitationRepository(api);
  }
}
