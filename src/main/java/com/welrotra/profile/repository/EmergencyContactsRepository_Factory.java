/*
 * Builds EmergencyContactsRepository objects around an EmergencyContactsApi taken from a provider.
 * Each get call asks the provider once and constructs a new repository, so any sharing comes from
 * the provider's scope or from whoever calls get.
 */
package com.welrotra.profile.repository;

import com.welrotra.model.user.EmergencyContactsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyContactsRepository_Factory implements Factory<EmergencyContactsRepository> {
  private final Provider<EmergencyContactsApi> emergencyContactsApiProvider;

  public EmergencyContactsRepository_Factory(
      Provider<EmergencyContactsApi> emergencyContactsApiProvider) {
    this.emergencyContactsApiProvider = emergencyContactsApiProvider;
  }

  @Override
  public EmergencyContactsRepository get() {
    return newInstance(emergencyContactsApiProvider.get());
  }

  public static EmergencyContactsRepository_Factory create(
      Provider<EmergencyContactsApi> emergencyContactsApiProvider) {
    return new EmergencyContactsRepository_Factory(emergencyContactsApiProvider);
  }

  /**
   * A direct construction path for callers that already hold the API object, with no provider
   * involved.
   */
  public static EmergencyContactsRepository newInstance(EmergencyContactsApi emergencyContactsApi) {
    return new EmergencyContactsRepository(emergencyContactsApi);
  }
}
