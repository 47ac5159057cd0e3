/*
 * Builds NuxSignInViewModel for ViewModelProvider, passing along the twelve dependencies it
 * received in its constructor. The caller creates this factory once with all of them and hands it
 * to ViewModelProvider. The provider only calls create when no view model is cached for its owner
 * yet.
 */
package com.welrotra.nuxReskin.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.exception.ExceptionManager
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.nuxReskin.credential.CredentialRepository
import com.welrotra.nuxReskin.signout.SignOutRepository
import com.welrotra.tools.repository.ToolsRepository

/**
 * ViewModel factory to inject dependencies to [NuxSignInViewModel]
 */
class NuxSignInViewModelFactory(
    private val authRepository: AuthRepository,
    private val toolsRepository: ToolsRepository,
    private val credentialRepository: CredentialRepository,
    private val apiConfigurationManager: ApiConfigurationManager,
    private val authStore: AuthStore,
    private val preferenceStore: PreferenceStore,
    private val resourceFetcher: ResourceFetcher,
    private val appConfigurationStore: AppConfigurationStore,
    private val exceptionManager: ExceptionManager,
    private val signOutRepository: SignOutRepository,
    private val gqlCurrentUserRepository: GQLCurrentUserRepository,
    private val tracking: Tracking
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * modelClass is never read, so every call returns a new NuxSignInViewModel cast to T. Because T
   * is erased at runtime, the cast itself cannot fail here. A caller asking for any other class
   * would only get a ClassCastException later, where the result is used as that class.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return NuxSignInViewModel(
        authRepository = authRepository,
        toolsRepository = toolsRepository,
        credentialRepository = credentialRepository,
        apiConfigurationManager = apiConfigurationManager,
        authStore = authStore,
        preferenceStore = preferenceStore,
        resourceFetcher = resourceFetcher,
        appConfigurationStore = appConfigurationStore,
        exceptionManager = exceptionManager,
        signOutRepository = signOutRepository,
        gqlCurrentUserRepository = gqlCurrentUserRepository,
        tracking = tracking
    ) as T
  }
}
