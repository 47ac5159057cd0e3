/*
 * Provides ClassifiedRepository by resolving a PreferenceStore, an ApolloClient and a
 * ClassifiedsApi from providers and handing them to the classifiedsRepository method on the
 * ClassifiedsNetworkingModule singleton. Because the types match, the ClassifiedsApi provider can
 * be a ClassifiedsNetworkingModule_ClassifiedsApiFactory, which chains the two factories.
 */
package com.welrotra.dagger;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.api.ClassifiedsApi;
import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedsNetworkingModule_ClassifiedsRepositoryFactory implements Factory<ClassifiedRepository> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ClassifiedsApi> classifiedsApiProvider;

  /**
   * Providers stay unresolved until get, so constructing the factory only stores references.
   */
  public ClassifiedsNetworkingModule_ClassifiedsRepositoryFactory(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ClassifiedsApi> classifiedsApiProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.classifiedsApiProvider = classifiedsApiProvider;
  }

  @Override
  public ClassifiedRepository get() {
    // Resolves all three providers on every call, in the module method's parameter order, then
    // delegates.
    return classifiedsRepository(preferenceStoreProvider.get(), apolloClientProvider.get(), classifiedsApiProvider.get());
  }

  public static ClassifiedsNetworkingModule_ClassifiedsRepositoryFactory create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ClassifiedsApi> classifiedsApiProvider) {
    return new ClassifiedsNetworkingModule_ClassifiedsRepositoryFactory(preferenceStoreProvider, apolloClientProvider, classifiedsApiProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers of get never receive a
   * null repository.
   */
  public static ClassifiedRepository classifiedsRepository(PreferenceStore preferenceStore,
      ApolloClient apolloClient, ClassifiedsApi classifiedsApi) {
    return Preconditions.checkNotNullFromProvides(ClassifiedsNetworkingModule.INSTANCE.classifiedsRepository(preferenceStore, apolloClient, classifiedsApi));
  }
}
