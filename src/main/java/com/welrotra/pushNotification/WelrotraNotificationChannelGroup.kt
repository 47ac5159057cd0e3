/*
 * Defines the notification channel groups, each with a base id and a string resource for its
 * display name, and converts a group into an Android NotificationChannelGroup.
 */
package com.welrotra.pushNotification

import android.app.NotificationChannelGroup
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.pushnotifications.R

/**
 * baseId is only a constructor parameter; just the derived id is kept.
 */
enum class WelrotraNotificationChannelGroup(baseId: String, val nameResId: Int) {
    LOCAL_AREA_UPDATES("notification_channel_group_local_area_updates", Names.LOCAL_AREA_UPDATES),
    FOLLOWED_POST_ACTIVITY("notification_channel_group_followed_post_activity", Names.FOLLOWED_POST_ACTIVITY),
    GROUPS("notification_channel_group_groups", Names.GROUPS);

    /**
     * The group id is the base id prefixed with the ordinal.
     */
    val id = "${ordinal}${baseId}"

    fun toNotificationChannelGroup(resourceFetcher: ResourceFetcher): NotificationChannelGroup {
        // The id carries the ordinal prefix, e.g. GROUPS gives
        // "2notification_channel_group_groups", so reordering entries changes the group ids.
        return NotificationChannelGroup(id, resourceFetcher.getString(nameResId))
    }

    private object Names {
        val LOCAL_AREA_UPDATES = R.string.notification_channel_group_local_area_updates
        val FOLLOWED_POST_ACTIVITY = R.string.notification_channel_group_followed_post_activity
        val GROUPS = R.string.notification_channel_group_groups
    }
}
