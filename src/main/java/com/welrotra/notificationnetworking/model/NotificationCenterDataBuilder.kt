package com.welrotra.notificationnetworking.model

/**
 * By default build() returns one default item with a fixed id, so the list is never empty unless
 * notifications is overridden. The fields are private, so values can be set only through the
 * constructor or copy().
 */
data class NotificationCenterDataBuilder(
    private var id: String = "notification_12345",
    private var unreadCount: Int = 0,
    private var appBadgeCountUpdated: Boolean = false,
    private var notifications: List<NotificationItem> = listOf(NotificationItemBuilder().build()),
    private var mostRecentNotificationCreatedAt: String? = null,
) {
    /**
     * Builds a [NotificationCenterData] from the values passed in to the builder.
     *
     * @return a dataclass of type [NotificationCenterData] based on the data set
     */
    fun build(): NotificationCenterData {
        // Named arguments keep the differing parameter order harmless.
        return NotificationCenterData(
            id = id,
            appBadgeCountUpdated = appBadgeCountUpdated,
            unreadCount = unreadCount,
            mostRecentNotificationCreatedAt = mostRecentNotificationCreatedAt,
            notifications = notifications,
        )
    }
}
