package com.welrotra.pushNotification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import com.welrotra.core.util.ResourceFetcher

/**
 * Manages the creation of custom NotificationChannels on Android O+.
 */
class NotificationChannelManager(
    private val resourceFetcher: ResourceFetcher,
    private val notificationManager: NotificationManager,
    private val handlerRegistry: NotificationHandlerRegistry,
    private val tracking: PushNotificationTracking,
) {
    /**
     * Assigned only by initializeChannels on O and above. The private helpers read it, so they
     * must run after that assignment.
     */
    private lateinit var supportedChannels: List<WelrotraNotificationChannel>

    /**
     * Sets up both notification groups and channels for the client, and tracks which channels
     * are disabled.
     */
    fun initializeChannels() {
        // Channels and groups exist only from O onward. Returning here leaves supportedChannels
        // unassigned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Channels come from the registered handlers, including the default one. A channel whose
        // handler is no longer registered is deleted from the device below.
        supportedChannels = handlerRegistry.getChannels()
        initializeNotificationChannelGroups()
        initializeNotificationChannels()
    }

    @Suppress("SpreadOperator")
    @TargetApi(Build.VERSION_CODES.O)
    private fun initializeNotificationChannelGroups() {
        // get the ids of all the channel groups used by the client's channels
        val clientDynamicChannelIds = supportedChannels.mapNotNull { clientChannel ->
            clientChannel.groupEnum?.id
        }

        // ONLY create groups whose id matches what the client expects
        notificationManager.createNotificationChannelGroups(
            orderedNotificationChannelGroups.filter { channelGroup ->
                clientDynamicChannelIds.contains(channelGroup.id)
            }
        )

        // delete every group on the device that the client doesn't use, in order to clean
        // up stale/unused notificationChannelGroup(s)
        notificationManager.notificationChannelGroups
            .map { it.id }
            .filterNot { clientDynamicChannelIds.contains(it) }
            .forEach {
                // Deleting a group also removes every channel inside it.
                notificationManager.deleteNotificationChannelGroup(it)
            }
    }

    /**
     * Rebuilt on every read from all WelrotraNotificationChannelGroup values. The filter above
     * narrows it to the groups the client's channels use.
     */
    @get:TargetApi(Build.VERSION_CODES.O)
    private val orderedNotificationChannelGroups: List<NotificationChannelGroup>
        get() = WelrotraNotificationChannelGroup.values()
            .map { group ->
                group.toNotificationChannelGroup(resourceFetcher)
            }

    /**
     * Order matters: create, then delete unknown ids, then track. Tracking runs last so getById
     * only sees ids the client supports. Ids may repeat, because several handlers can share a
     * channel, and the contains checks tolerate that.
     */
    @Suppress("SpreadOperator")
    @TargetApi(Build.VERSION_CODES.O)
    private fun initializeNotificationChannels() {
        // after creating all of the channels that the client knows about,
        // check the notification manager for any channels that we should delete
        val clientChannelIds = supportedChannels
            .map { channel ->
                channel.id
            }

        // First fetch all available channels as notification channel objects.
        // Then, filter the list down to only include the channels the client supports
        orderedNotificationChannels
            .filter { channel ->
                clientChannelIds.contains(channel.id)
            }
            .forEach { channel ->
                notificationManager.createNotificationChannel(channel)
            }

        // delete channels listed by `getNotificationChannels` that do not show up in `supportedChannels`
        val allNotificationChannels = notificationManager.notificationChannels.map { channel -> channel.id }
        (allNotificationChannels - clientChannelIds).forEach { dynamicChannelId ->
            notificationManager.deleteNotificationChannel(dynamicChannelId)
        }

        // check all the notification channels, and fire the tracking event with whether each is disabled
        notificationManager.notificationChannels.forEach { channel ->
            tracking.trackChannelDisabled(
                channelTrackingId = WelrotraNotificationChannel.getById(channel.id).trackingId,
                // 0 == IMPORTANCE_NONE, which means that the notification channel is disabled
                isDisabled = channel.importance == NotificationManager.IMPORTANCE_NONE,
            )
        }
    }

    /**
     * Rebuilt on every read. Every enum value is converted, including channels no handler
     * registers, before the filter drops them.
     */
    @get:TargetApi(Build.VERSION_CODES.O)
    private val orderedNotificationChannels: List<NotificationChannel>
        get() = WelrotraNotificationChannel.values()
            .map { channel ->
                channel.toNotificationChannel(resourceFetcher)
            }
}
