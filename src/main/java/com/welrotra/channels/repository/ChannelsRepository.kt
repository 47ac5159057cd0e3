/*
 * Adapts `ChannelsApi` calls for callers. Bulk join always sends the given ids as subscriptions,
 * flagged as a new user, with an empty unsubscribe list. The two fetches unwrap a single channel
 * or the channel list from their response objects.
 */
package com.welrotra.channels.repository

import com.welrotra.channels.Channel
import io.reactivex.Completable
import io.reactivex.Single

class ChannelsRepository(private val channelsApi: ChannelsApi) {

  fun bulkJoinChannels(channels: List<Long>): Completable {
    val params = BulkJoinChannelsParams(
        isNewUser = true, subscribeChannelIds = channels,
        unsubscribeChannelIds = emptyList()
    )

    return channelsApi.bulkJoinChannels(params = params)
  }

  fun fetchChannel(channelId: Long): Single<Channel> = channelsApi.getInterest(channelId = channelId)
      .map { response -> response.channel }

  fun fetchChannels(): Single<List<Channel>> = channelsApi.getInterests()
      .map { response -> response.channels }
}
