/*
 * Turns a comment push payload into a notification whose intent opens the detail feed activity on
 * the commented story. CommentParsedPayload reads the story id from cid and the comment id from
 * the extra field, and createNotificationWithBuilder puts the notification on the followed post
 * replies channel and writes both ids into the builder's intent.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.os.Bundle
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder

class CommentNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigurationStore: AppConfigurationStore,
    private var feedNavigator: FeedNavigator
) : SimpleBaseNotificationHandler<CommentNotificationHandler.CommentParsedPayload>(context, notificationStore, appConfigurationStore) {

  override val channel: WelrotraNotificationChannel = WelrotraNotificationChannel.FOLLOWED_POST_REPLIES

  override fun parsePayload(payload: Bundle): CommentParsedPayload = CommentParsedPayload(payload)

  override fun createNotificationWithBuilder(
      builder: SimpleWelrotraNotificationBuilder,
      payload: CommentParsedPayload
  ): WelrotraNotification {

    builder
        .setChannelId(channel.id)
        .setCollapseId(("story_" + payload.storyId).hashCode())
        .setTargetActivity(feedNavigator.getDetailFeedActivityClass())

    val intent = builder.getIntent()
    // The single-story feed type plus STORY_ID point the activity at one story; comment_id and the
    // banner flag ride along as extras.
    intent.putExtra("NEWSFEED_TYPE", ApiConstants.TopLevelContentType.SINGLE_STORY.id)
    intent.putExtra("STORY_ID", payload.storyId)
    intent.putExtra("comment_id", payload.commentId)
    intent.putExtra("SHOW_POST_SUBSCRIPTION_ACTION_BANNER", true)

    return builder.build()
  }

  class CommentParsedPayload(payload: Bundle) : NotificationParsedPayload(payload) {
    /**
     * Both lateinit fields are set only by the parse callbacks in init; reading one whose callback
     * never ran throws.
     */
    lateinit var storyId: String
    lateinit var commentId: String

    init {
      parseRequiredString("cid") {
        payload -> storyId = payload
      }

      parseRequiredExtraString("extra", "comment_id") {
        payload -> commentId = payload
      }
    }
  }
}
