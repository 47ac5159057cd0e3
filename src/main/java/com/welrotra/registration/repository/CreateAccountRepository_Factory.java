/*
 * Builds CreateAccountRepository objects from a CreateAccountApi and an AppConfigurationStore. The
 * two providers are kept from construction, and each get call reads both and passes the values to
 * newInstance, which calls the repository constructor.
 */
package com.welrotra.registration.repository;

import com.welrotra.config.AppConfigurationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountRepository_Factory implements Factory<CreateAccountRepository> {
  private final Provider<CreateAccountApi> apiProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public CreateAccountRepository_Factory(Provider<CreateAccountApi> apiProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.apiProvider = apiProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  // Reads the api provider before the configuration store provider, and a new repository is built
  // on every call.
  @Override
  public CreateAccountRepository get() {
    return newInstance(apiProvider.get(), appConfigurationStoreProvider.get());
  }

  public static CreateAccountRepository_Factory create(Provider<CreateAccountApi> apiProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new CreateAccountRepository_Factory(apiProvider, appConfigurationStoreProvider);
  }

  // Lets callers that already hold both values build the repository directly, with no providers
  // involved.
  public static CreateAccountRepository newInstance(CreateAccountApi api,
      AppConfigurationStore appConfigurationStore) {
    return new CreateAccountRepository(api, appConfigurationStore);
  }
}
