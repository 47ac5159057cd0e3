/*
 * Builds NuxSignInViewModelFactory objects for Dagger's object graph. The constructor stores
 * twelve providers, one for each constructor argument of NuxSignInViewModelFactory. Each get()
 * call pulls one value from every provider, in parameter order, and hands them to newInstance,
 * which calls the NuxSignInViewModelFactory constructor. create is the static way to build this
 * factory from the providers. newInstance lets a caller that already holds the twelve dependencies
 * skip the providers. Nothing is cached here, so whether two get() calls share a dependency
 * depends only on how each provider is scoped.
 */
package com.welrotra.nuxReskin.signin;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.nuxReskin.credential.CredentialRepository;
import com.welrotra.nuxReskin.signout.SignOutRepository;
import com.welrotra.tools.repository.ToolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxSignInViewModelFactory_Factory implements Factory<NuxSignInViewModelFactory> {
  /**
   * Each provider field is final and set once in the constructor. None is queried until get()
   * runs, so a provider that fails to produce its value only throws at that point, not when this
   * factory is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ToolsRepository> toolsRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<SignOutRepository> signOutRepositoryProvider;

  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * The constructor only stores the providers and neither calls them nor checks them for null. A
   * null provider therefore shows up as a NullPointerException at the first get(), not here.
   */
  public NuxSignInViewModelFactory_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ToolsRepository> toolsRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AuthStore> authStoreProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<SignOutRepository> signOutRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.authStoreProvider = authStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.signOutRepositoryProvider = signOutRepositoryProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public NuxSignInViewModelFactory get() {
    // Every provider is queried on every call, so each call returns a new
    // NuxSignInViewModelFactory. The argument order must match newInstance's parameter list. All
    // twelve types are distinct, so a swapped argument fails to compile rather than silently
    // wiring the wrong object.
    return newInstance(authRepositoryProvider.get(), toolsRepositoryProvider.get(), credentialRepositoryProvider.get(), apiConfigurationManagerProvider.get(), authStoreProvider.get(), preferenceStoreProvider.get(), resourceFetcherProvider.get(), appConfigurationStoreProvider.get(), exceptionManagerProvider.get(), signOutRepositoryProvider.get(), gqlCurrentUserRepositoryProvider.get(), trackingProvider.get());
  }

  /**
   * Same effect as calling the constructor directly. It gives callers a static entry point that
   * takes the providers in the same order.
   */
  public static NuxSignInViewModelFactory_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ToolsRepository> toolsRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AuthStore> authStoreProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<SignOutRepository> signOutRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new NuxSignInViewModelFactory_Factory(authRepositoryProvider, toolsRepositoryProvider, credentialRepositoryProvider, apiConfigurationManagerProvider, authStoreProvider, preferenceStoreProvider, resourceFetcherProvider, appConfigurationStoreProvider, exceptionManagerProvider, signOutRepositoryProvider, gqlCurrentUserRepositoryProvider, trackingProvider);
  }

  /**
   * Builds the target straight from ready values, with no providers involved. get() delegates
   * here, so any change to the NuxSignInViewModelFactory constructor only needs to be mirrored in
   * this one call and its parameter list.
   */
  public static NuxSignInViewModelFactory newInstance(AuthRepository authRepository,
      ToolsRepository toolsRepository, CredentialRepository credentialRepository,
      ApiConfigurationManager apiConfigurationManager, AuthStore authStore,
      PreferenceStore preferenceStore, ResourceFetcher resourceFetcher,
      AppConfigurationStore appConfigurationStore, ExceptionManager exceptionManager,
      SignOutRepository signOutRepository, GQLCurrentUserRepository gqlCurrentUserRepository,
      Tracking tracking) {
    return new NuxSignInViewModelFactory(authRepository, toolsRepository, credentialRepository, apiConfigurationManager, authStore, preferenceStore, resourceFetcher, appConfigurationStore, exceptionManager, signOutRepository, gqlCurrentUserRepository, tracking);
  }
}
