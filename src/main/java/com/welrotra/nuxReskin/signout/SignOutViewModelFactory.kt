/*
 * Builds SignOutViewModel with the injected repository, regardless of the class ViewModelProvider
 * asks for; the unchecked cast only holds for SignOutViewModel.
 */
package com.welrotra.nuxReskin.signout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SignOutViewModelFactory constructor(
    private val signOutRepository: SignOutRepository
) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return SignOutViewModel(signOutRepository) as T
  }
}
