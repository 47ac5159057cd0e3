/*
 * Lets ViewModelProvider build a SelfServeSuspensionViewModel with the resource fetcher,
 * repository and tracking passed to this factory.
 */
package com.welrotra.nuxReskin.selfservesuspension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher

class SelfServeSuspensionViewModelFactory(
    private val resourceFetcher: ResourceFetcher,
    private val selfServeSuspensionRepository: SelfServeSuspensionRepository,
    private val tracking: Tracking
) : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is ignored and the cast is unchecked, so a request for any other class still gets
    // this view model and fails only where the caller uses it.
    @Suppress("UNCHECKED_CAST")
    return SelfServeSuspensionViewModel(resourceFetcher, selfServeSuspensionRepository, tracking) as T
  }
}
