/*
 * Gathers a value for every NotificationItem field and copies them into a new NotificationItem
 * when build() is called. The properties are private vars with no setters here, so callers set
 * values only through named constructor arguments. Any argument left out keeps its default:
 * createdAt 0, an empty imageUrl, UNKNOWN type, all flags false, and a null footer, action URL,
 * analytics payload and UTC time string.
 */
package com.welrotra.notificationnetworking.model

import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder

data class NotificationItemBuilder(
    private var id: String = "notification_item_12345",
    private var styledBody: StyledText = StyledTextBuilder().build(),
    private var createdAt: Long = 0,
    private var styledFooter: StyledText? = null,
    private var imageUrl: String = "",
    private var isRead: Boolean = false,
    private var isSeen: Boolean = false,
    private var notificationType: NotificationType = NotificationType.UNKNOWN,
    private var actionUrl: String? = null,
    private var analyticsPayload: String? = null,
    private var createdAtDateTimeUTC: String? = null,
    private var isSectionTitle: Boolean = false
) {
    /**
     * Passes each property by name, so the same builder can be built repeatedly and each result
     * gets the same field values.
     */
    fun build(): NotificationItem {
        return NotificationItem(
            id = id,
            styledBody = styledBody,
            createdAt = createdAt,
            styledFooter = styledFooter,
            imageUrl = imageUrl,
            isRead = isRead,
            isSeen = isSeen,
            notificationType = notificationType,
            actionUrl = actionUrl,
            analyticsPayload = analyticsPayload,
            createdAtDateTimeUTC = createdAtDateTimeUTC,
            isSectionTitle = isSectionTitle
        )
    }
}
