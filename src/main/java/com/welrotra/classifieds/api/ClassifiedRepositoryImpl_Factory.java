/*
 * Supplies ClassifiedRepositoryImpl instances to Dagger from three inputs: a preference store, an
 * Apollo GraphQL client and a ClassifiedsApi. create() wraps the three providers in a factory.
 * Each get() call reads every provider once and hands the values to newInstance, the one place
 * that calls the constructor.
 */
package com.welrotra.classifieds.api;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedRepositoryImpl_Factory implements Factory<ClassifiedRepositoryImpl> {
  private final Provider<PreferenceStore> prefStoreProvider;
  private final Provider<ApolloClient> apolloClientProvider;
  private final Provider<ClassifiedsApi> classifiedsApiProvider;

  public ClassifiedRepositoryImpl_Factory(
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ClassifiedsApi> classifiedsApiProvider) {
    this.prefStoreProvider = prefStoreProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.classifiedsApiProvider = classifiedsApiProvider;
  }

  @Override
  public ClassifiedRepositoryImpl get() {
    // Arguments are fetched left to right, in the order the constructor takes them. If a provider
    // throws, the build stops before any later provider is read.
    return newInstance(prefStoreProvider.get(), apolloClientProvider.get(), classifiedsApiProvider.get());
  }

  public static ClassifiedRepositoryImpl_Factory create(Provider<PreferenceStore> prefStoreProvider, Provider<ApolloClient> apolloClientProvider, Provider<ClassifiedsApi> classifiedsApiProvider) {
    return new ClassifiedRepositoryImpl_Factory(prefStoreProvider, apolloClientProvider, classifiedsApiProvider);
  }

  /**
   * Callers that already hold all three values can build the repository directly, without going
   * through providers.
   */
  public static ClassifiedRepositoryImpl newInstance(PreferenceStore prefStore, ApolloClient apolloClient, ClassifiedsApi classifiedsApi) {
    return new ClassifiedRepositoryImpl(prefStore, apolloClient, classifiedsApi);
  }
}
