/*
 * Builds NuxForgotPasswordViewModel with the injected repository for ViewModelProvider.
 */
package com.welrotra.nuxReskin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.nuxReskin.resetpassword.ResetPasswordRepository

class NuxForgotPasswordViewModelFactory constructor(
    private val resetPasswordRepository: ResetPasswordRepository
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * modelClass is ignored, so the unchecked cast holds only when the forgot-password model is
   * requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return NuxForgotPasswordViewModel(resetPasswordRepository) as T
  }
}
