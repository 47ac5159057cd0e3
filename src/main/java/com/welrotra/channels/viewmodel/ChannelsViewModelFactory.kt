/*
 * Supplies a ChannelsViewModel built from the factory's two repositories, whichever ViewModel
 * class is requested.
 */
package com.welrotra.channels.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.channels.repository.ChannelsRepository
import com.welrotra.newsfeed.FeedRepository

class ChannelsViewModelFactory(
  private val channelsRepository: ChannelsRepository,
  private val feedRepository: FeedRepository
) : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      ChannelsViewModel(channelsRepository, feedRepository) as T
}
