/*
 * Builds a ResetPasswordViewModel from the three dependencies it holds, whatever class is
 * requested. The cast is unchecked, so callers must ask for ResetPasswordViewModel.
 */
package com.welrotra.nuxReskin.resetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.store.ContentStore

internal class ResetPasswordViewModelFactory constructor(
    private val resourceFetcher: ResourceFetcher,
    private val contentStore: ContentStore,
    private val resetPasswordRepository: ResetPasswordRepository
) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return ResetPasswordViewModel(
        resourceFetcher = resourceFetcher,
        contentStore = contentStore,
        resetPasswordRepository = resetPasswordRepository
    ) as T
  }
}
