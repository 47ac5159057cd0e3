/*
 * Supplies CreateAccountViewModel instances to the lifecycle ViewModelProvider, passing along ten
 * dependencies taken from this factory's constructor. Each call to create builds a new view model.
 * All view models from one factory receive the same repository, store and tracking objects.
 */
package com.welrotra.registration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.Tracking
import com.welrotra.branch.BranchEventWrapper
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.nux.NuxStore
import com.welrotra.registration.repository.CreateAccountRepository
import com.welrotra.registration.repository.NuxRepository
import com.welrotra.registration.repository.UpdateLanguageClient
import com.welrotra.store.ContentStore

class CreateAccountViewModelFactory(
  private val createAccountRepository: CreateAccountRepository,
  private val nuxRepository: NuxRepository,
  private val resourceFetcher: ResourceFetcher,
  private val nuxStore: NuxStore,
  private val contentStore: ContentStore,
  private val tracking: Tracking,
  private val branchEventWrapper: BranchEventWrapper,
  private val appConfigurationStore: AppConfigurationStore,
  private val updateLanguageClient: UpdateLanguageClient,
  private val currentUserRepository: GQLCurrentUserRepository,
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * modelClass is never checked, so this returns a CreateAccountViewModel whatever class is
   * requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast to T is unchecked because T is erased at run time, and the suppression only
    // silences that warning.
    @Suppress("UNCHECKED_CAST")
    return CreateAccountViewModel(
      createAccountRepository,
      nuxRepository,
      resourceFetcher,
      nuxStore,
      contentStore,
      tracking,
      branchEventWrapper,
      appConfigurationStore,
      updateLanguageClient,
      currentUserRepository,
    ) as T
  }
}
