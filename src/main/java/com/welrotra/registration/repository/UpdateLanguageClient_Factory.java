/*
 * Builds UpdateLanguageClient objects around an UpdateLanguageApi. The factory stores the api
 * provider at construction, and each get call resolves it and passes the result to newInstance.
 */
package com.welrotra.registration.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateLanguageClient_Factory implements Factory<UpdateLanguageClient> {
  private final Provider<UpdateLanguageApi> updateLanguageApiProvider;

  public UpdateLanguageClient_Factory(Provider<UpdateLanguageApi> updateLanguageApiProvider) {
    this.updateLanguageApiProvider = updateLanguageApiProvider;
  }

  // Calls the provider on every invocation, so each returned client wraps whatever api instance
  // the provider yields at that moment.
  @Override
  public UpdateLanguageClient get() {
    return newInstance(updateLanguageApiProvider.get());
  }

  public static UpdateLanguageClient_Factory create(
      Provider<UpdateLanguageApi> updateLanguageApiProvider) {
    return new UpdateLanguageClient_Factory(updateLanguageApiProvider);
  }

  // Builds the client straight from an api value, bypassing the provider.
  public static UpdateLanguageClient newInstance(UpdateLanguageApi updateLanguageApi) {
    return new UpdateLanguageClient(updateLanguageApi);
  }
}
