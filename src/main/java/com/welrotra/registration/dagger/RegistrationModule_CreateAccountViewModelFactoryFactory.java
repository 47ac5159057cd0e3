/*
 * Assembles a CreateAccountViewModelFactory from ten dependencies: a resource fetcher, the
 * create-account and nux repositories, the nux and content stores, tracking, Branch events, app
 * configuration, a language-update client and the current-user repository. Each dependency is held
 * as a Provider. get() resolves all ten and forwards them to RegistrationModule's
 * createAccountViewModelFactory method. The static create() and createAccountViewModelFactory()
 * offer the same wiring, one returning a new factory object and one returning the built value.
 */
package com.welrotra.registration.dagger;

import com.welrotra.analytic.Tracking;
import com.welrotra.branch.BranchEventWrapper;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.nux.NuxStore;
import com.welrotra.registration.repository.CreateAccountRepository;
import com.welrotra.registration.repository.NuxRepository;
import com.welrotra.registration.repository.UpdateLanguageClient;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_CreateAccountViewModelFactoryFactory implements Factory<CreateAccountViewModelFactory> {
  /**
   * There is one provider field per dependency, kept in the same order as the constructor
   * parameters and the arguments passed on in get().
   */
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<CreateAccountRepository> createAccountRepositoryProvider;

  private final Provider<NuxRepository> nuxRepositoryProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<BranchEventWrapper> branchEventWrapperProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<UpdateLanguageClient> updateLanguageClientProvider;

  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  /**
   * The constructor only stores the providers, so building this object does not resolve any
   * dependency. Resolution waits until get() is called.
   */
  public RegistrationModule_CreateAccountViewModelFactoryFactory(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<CreateAccountRepository> createAccountRepositoryProvider,
      Provider<NuxRepository> nuxRepositoryProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<BranchEventWrapper> branchEventWrapperProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<UpdateLanguageClient> updateLanguageClientProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.createAccountRepositoryProvider = createAccountRepositoryProvider;
    this.nuxRepositoryProvider = nuxRepositoryProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
    this.branchEventWrapperProvider = branchEventWrapperProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.updateLanguageClientProvider = updateLanguageClientProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public CreateAccountViewModelFactory get() {
    // Every provider is called in field order on each get(). The argument order follows the module
    // method's parameter list. Adding a dependency therefore means adding a field, a constructor
    // parameter and a create() parameter, plus an argument here, all in the same position.
    return createAccountViewModelFactory(resourceFetcherProvider.get(), createAccountRepositoryProvider.get(), nuxRepositoryProvider.get(), nuxStoreProvider.get(), contentStoreProvider.get(), trackingProvider.get(), branchEventWrapperProvider.get(), appConfigurationStoreProvider.get(), updateLanguageClientProvider.get(), currentUserRepositoryProvider.get());
  }

  public static RegistrationModule_CreateAccountViewModelFactoryFactory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<CreateAccountRepository> createAccountRepositoryProvider,
      Provider<NuxRepository> nuxRepositoryProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<BranchEventWrapper> branchEventWrapperProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<UpdateLanguageClient> updateLanguageClientProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    // This static entry point matches the constructor and passes the ten providers through
    // unchanged and in the same order.
    return new RegistrationModule_CreateAccountViewModelFactoryFactory(resourceFetcherProvider, createAccountRepositoryProvider, nuxRepositoryProvider, nuxStoreProvider, contentStoreProvider, trackingProvider, branchEventWrapperProvider, appConfigurationStoreProvider, updateLanguageClientProvider, currentUserRepositoryProvider);
  }

  public static CreateAccountViewModelFactory createAccountViewModelFactory(
      ResourceFetcher resourceFetcher, CreateAccountRepository createAccountRepository,
      NuxRepository nuxRepository, NuxStore nuxStore, ContentStore contentStore, Tracking tracking,
      BranchEventWrapper branchEventWrapper, AppConfigurationStore appConfigurationStore,
      UpdateLanguageClient updateLanguageClient,
      GQLCurrentUserRepository currentUserRepository) {
    // Callers that already hold the ten instances can skip the providers entirely and get the same
    // null-checked result as get(). A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.createAccountViewModelFactory(resourceFetcher, createAccountRepository, nuxRepository, nuxStore, contentStore, tracking, branchEventWrapper, appConfigurationStore, updateLanguageClient, currentUserRepository));
  }
}
