/*
 * Supplies CompositionMainViewModel to Android's ViewModelProvider. The factory holds every
 * dependency the view model's constructor takes and passes them through unchanged on each create
 * call. Any other requested class is rejected.
 */
package com.welrotra.composition.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrotra.analytic.Tracking
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.networking.nux.NuxNameRepository

/**
 * Factory that creates CompositionMainViewModel.
 */
class CompositionMainViewModelFactory(
  private val messageComposerViewModelFactory: MessageComposerViewModel.Factory,
  private val audiencePickerViewModelFactory: AudiencePickerViewModel.Factory,
  private val appConfigurationStore: AppConfigurationStore,
  private val launchControlStore: LaunchControlStore,
  private val compositionRepository: CompositionRepository,
  private val tracking: Tracking,
  private val resources: ResourceFetcher,
  private val geoTagCache: GeoTagPickerLocationCache,
  private val nuxRepository: NuxNameRepository
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom accepts CompositionMainViewModel or any supertype of it, such as ViewModel
    // itself; an unrelated class throws IllegalArgumentException.
    if (!modelClass.isAssignableFrom(CompositionMainViewModel::class.java)) {
      throw IllegalArgumentException("ViewModel Not Found")
    }
    // A new instance is built on every call, and the cast to T is unchecked. Reuse across
    // configuration changes comes from the ViewModelProvider's store, not from this factory.
    return CompositionMainViewModel(
        messageComposerViewModelFactory,
        audiencePickerViewModelFactory,
        appConfigurationStore,
        launchControlStore,
        compositionRepository,
        tracking,
        resources,
        geoTagCache,
        nuxRepository) as T
  }
}
