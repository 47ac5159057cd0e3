package com.welrotra.pushNotification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.pushnotifications.R

/**
 * The notification channels the app posts to, each in its group (or none). The id names the
 * channel on the device; the tracking id names it in the events and in the channel status store.
 */
enum class WelrotraNotificationChannel(
    val id: String,
    val trackingId: String,
    val nameResId: Int,
    val importance: Int,
    val groupEnum: WelrotraNotificationChannelGroup?,
) {
    DEFAULT("notification_channel_default", "default", R.string.notification_channel_default,
        NotificationManager.IMPORTANCE_DEFAULT, null),
    URGENT_ALERTS("notification_channel_urgent_alerts", "urgent_alerts", R.string.notification_channel_urgent_alerts,
        NotificationManager.IMPORTANCE_HIGH, WelrotraNotificationChannelGroup.LOCAL_AREA_UPDATES),
    TOP_POSTS("notification_channel_top_posts", "top_posts", R.string.notification_channel_top_posts,
        NotificationManager.IMPORTANCE_DEFAULT, WelrotraNotificationChannelGroup.LOCAL_AREA_UPDATES),
    DAILY_DIGEST("notification_channel_daily_digest", "daily_digest", R.string.notification_channel_daily_digest,
        NotificationManager.IMPORTANCE_LOW, WelrotraNotificationChannelGroup.LOCAL_AREA_UPDATES),
    NEW_MEMBERS("notification_channel_new_members", "new_members", R.string.notification_channel_new_members,
        NotificationManager.IMPORTANCE_LOW, WelrotraNotificationChannelGroup.LOCAL_AREA_UPDATES),
    FOLLOWED_POST_REPLIES("notification_channel_followed_post_replies", "followed_post_replies",
        R.string.notification_channel_followed_post_replies,
        NotificationManager.IMPORTANCE_DEFAULT, WelrotraNotificationChannelGroup.FOLLOWED_POST_ACTIVITY),
    YOUR_POST_THANKS("notification_channel_your_post_thanks", "your_post_thanks", R.string.notification_channel_your_post_thanks,
        NotificationManager.IMPORTANCE_LOW, WelrotraNotificationChannelGroup.FOLLOWED_POST_ACTIVITY),
    PRIVATE_MESSAGES("notification_channel_private_messages", "private_messages", R.string.notification_channel_private_messages,
        NotificationManager.IMPORTANCE_HIGH, null);

    /**
     * The display name is resolved through resourceFetcher on each call.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun toNotificationChannel(resourceFetcher: ResourceFetcher): NotificationChannel {
        return NotificationChannel(id, resourceFetcher.getString(nameResId), importance).also { channel ->
            groupEnum?.let { channel.group = it.id }
        }
    }

    companion object {
        /**
         * The channel with this id; an id the app does not know (one another version left on the
         * device) maps to DEFAULT.
         */
        @JvmStatic
        fun getById(id: String): WelrotraNotificationChannel = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
