/*
 * Registers the registration feature's dependencies with Dagger. It builds the three Retrofit
 * service interfaces and the factory that creates account ViewModels. Every binding here carries
 * FeatureScope, so each comes into being once per scoped component that includes this module. The
 * factory takes the repositories, stores and tracking objects it needs as parameters, and Dagger
 * resolves them from the component graph.
 */
package com.welrotra.registration.dagger

import com.welrotra.analytic.Tracking
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.branch.BranchEventWrapper
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.nux.NuxStore
import com.welrotra.registration.repository.CreateAccountApi
import com.welrotra.registration.repository.CreateAccountRepository
import com.welrotra.registration.repository.NuxApi
import com.welrotra.registration.repository.NuxRepository
import com.welrotra.registration.repository.UpdateLanguageApi
import com.welrotra.registration.repository.UpdateLanguageClient
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory
import com.welrotra.store.ContentStore

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object RegistrationModule {
  @FeatureScope
  @Provides
  fun createAccountApi(retrofit: Retrofit) = retrofit.create(CreateAccountApi::class.java)

  @FeatureScope
  @Provides
  fun nuxApi(retrofit: Retrofit) = retrofit.create(NuxApi::class.java)

  @FeatureScope
  @Provides
  fun updateLanguageApi(retrofit: Retrofit) =
    retrofit.create(UpdateLanguageApi::class.java)

  /**
   * Scoping keeps one factory, and so one shared set of dependencies, per component.
   */
  @FeatureScope
  @Provides
  fun createAccountViewModelFactory(
    resourceFetcher: ResourceFetcher,
    createAccountRepository: CreateAccountRepository,
    nuxRepository: NuxRepository,
    nuxStore: NuxStore,
    contentStore: ContentStore,
    tracking: Tracking,
    branchEventWrapper: BranchEventWrapper,
    appConfigurationStore: AppConfigurationStore,
    updateLanguageClient: UpdateLanguageClient,
    currentUserRepository: GQLCurrentUserRepository
  ): CreateAccountViewModelFactory {
    // Arguments are passed by name, so their order can differ from the parameter list without
    // mixing up the values.
    return CreateAccountViewModelFactory(
      createAccountRepository = createAccountRepository,
      nuxRepository = nuxRepository,
      resourceFetcher = resourceFetcher,
      nuxStore = nuxStore,
      contentStore = contentStore,
      tracking = tracking,
      branchEventWrapper = branchEventWrapper,
      appConfigurationStore = appConfigurationStore,
      updateLanguageClient = updateLanguageClient,
      currentUserRepository = currentUserRepository
    )
  }
}
