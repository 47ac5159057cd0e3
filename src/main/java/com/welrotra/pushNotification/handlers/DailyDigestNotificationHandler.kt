/*
 * Turns a daily digest push payload into a notification on the daily digest channel, with its
 * intent aimed at the deep link activity and carrying the payload's URL as its data.
 * DigestParsedPayload takes that URL from the url key inside the extra field.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder

class DailyDigestNotificationHandler(
  context: Context,
  notificationStore: NotificationStore,
  appConfigurationStore: AppConfigurationStore,
  private val deeplinkNavigator: DeeplinkNavigator
) : SimpleBaseNotificationHandler<DailyDigestNotificationHandler.DigestParsedPayload>(context, notificationStore, appConfigurationStore) {

  override val channel: WelrotraNotificationChannel = WelrotraNotificationChannel.DAILY_DIGEST

  override fun parsePayload(payload: Bundle): DigestParsedPayload = DigestParsedPayload(payload)

  override fun createNotificationWithBuilder(
    builder: SimpleWelrotraNotificationBuilder,
    payload: DigestParsedPayload
  ): WelrotraNotification {

    builder
        .setChannelId(channel.id)
        .setCollapseId(payload.contentId.hashCode())
        .setTargetActivity(deeplinkNavigator.getDeepLinkActivityClass())

    val intent = builder.getIntent()
    // Uri.parse does not validate its input, so a malformed url still becomes the intent data.
    intent.data = Uri.parse(payload.url)
    return builder.build()
  }

  class DigestParsedPayload(payload: Bundle) : NotificationParsedPayload(payload) {
    /**
     * Assigned only by the parse callback below; reading it when that callback never ran throws.
     */
    lateinit var url: String

    init {
      parseRequiredExtraString("extra", "url") {
        payload -> url = payload
      }
    }
  }
}
