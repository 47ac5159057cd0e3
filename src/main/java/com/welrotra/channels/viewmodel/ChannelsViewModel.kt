/*
 * Holds the state of a channel screen. It loads a channel into liveChannel and tags the post named
 * by postId with a channel. Fetch subscriptions are collected in disposable and cleared in
 * onCleared, so results that arrive after that are dropped.
 */
package com.welrotra.channels.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welrotra.channels.Channel
import com.welrotra.channels.repository.ChannelsRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class ChannelsViewModel(
  private val channelsRepository: ChannelsRepository,
  private val feedRepository: FeedRepository
) : ViewModel() {
  val disposable = CompositeDisposable()
  private val logger: NDTimber.Tree = getLogger()

  var postId: String? = null
  var isEditingTopic: Boolean = false
  var liveChannel: MutableLiveData<Channel> = MutableLiveData()

  /**
   * Fetches the channel for a given channelId and posts it to [liveChannel].
   *
   * @param channelId
   */
  fun getChannel(channelId: Long) {
    disposable.add(
        channelsRepository.fetchChannel(channelId)
            .subscribe({
                // postValue accepts results on any thread. Failures are only logged, so
                // liveChannel keeps its previous value.
                liveChannel.postValue(it)
              },
              {
                logger.e(it)
              }))
  }

  /**
   * Tags the current post with the channel [channelId].
   *
   * @param channelId
   * @return
   */
  fun tagTopic(channelId: String): Completable {
    // postId must be set before this call. The returned Completable is not added to disposable, so
    // the caller subscribes to it and owns it.
    return postId?.let {
      feedRepository.tagPostInterest(it, channelId)
        .ignoreElement()
    } ?: Completable.error(NullPointerException("Unable to tag topic: post ID is null"))
  }

  override fun onCleared() {
    super.onCleared()
    disposable.clear()
  }
}
