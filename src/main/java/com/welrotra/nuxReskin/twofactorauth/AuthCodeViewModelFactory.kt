/*
 * Gives ViewModelProvider a factory that builds AuthCodeViewModel from four dependencies passed in
 * unchanged.
 */
package com.welrotra.nuxReskin.twofactorauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.network.repository.AuthRepository

class AuthCodeViewModelFactory(
  private val resourceFetcher: ResourceFetcher,
  private val authRepository: AuthRepository,
  private val authCodeRepository: AuthCodeRepository,
  private val tracking: Tracking
) : ViewModelProvider.NewInstanceFactory() {
  /**
   * modelClass is not consulted. Every call returns a new AuthCodeViewModel cast to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AuthCodeViewModel(
        resourceFetcher,
        authRepository,
        authCodeRepository,
        tracking).let { it as T }
  }
}
