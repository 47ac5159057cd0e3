/*
 * Retrofit endpoints to list channels, fetch one, and join or leave several in a single request,
 * with the Moshi bodies they send and receive. Each call is a cold Rx source, so nothing is sent
 * until it is subscribed.
 */
package com.welrotra.channels.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welrotra.channels.Channel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelsApi {

    @GET("/api/channels")
    fun getInterests(): Single<ChannelListResponse>

    @GET("/api/channels/{channel_id}")
    fun getInterest(@Path("channel_id") channelId: Long): Single<SingleChannelResponse>

    /**
     * Completes without a body; one request carries both the ids to subscribe to and the ids to
     * leave.
     */
    @POST("/api/channels/bulk_join")
    fun bulkJoinChannels(@Body params: BulkJoinChannelsParams): Completable
}

@JsonClass(generateAdapter = true)
data class ChannelListResponse(
    @Json(name = "channels") val channels: List<Channel>
)

@JsonClass(generateAdapter = true)
data class SingleChannelResponse(
    @Json(name = "channel") val channel: Channel?
)

@JsonClass(generateAdapter = true)
data class BulkJoinChannelsParams(
    @Json(name = "is_new_user") val isNewUser: Boolean,
    @Json(name = "subscribe_channel_ids") val subscribeChannelIds: List<Long>,
    @Json(name = "unsubscribe_channel_ids") val unsubscribeChannelIds: List<Long>
)
