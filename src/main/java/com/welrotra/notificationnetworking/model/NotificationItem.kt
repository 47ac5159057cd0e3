package com.welrotra.notificationnetworking.model

import com.welrotra.styledText.StyledText

/**
 * Representation of the layout details for the notification being shown
 *
 * @property id the notification ID
 * @property styledBody the styled body of the notification
 * @property createdAt the date the notification was created
 * @property styledFooter the styled footer of the notification (if present)
 * @property imageUrl an image url of the notification
 * @property isRead whether this notification has already been read
 * @property isSeen whether this notification has already been seen
 * @property notificationType the type of notification
 * @property actionUrl the action url in the notification if the notification contains a deep link
 * @property analyticsPayload the analytics payload of the notification
 * @property createdAtDateTimeUTC the utc date time of when the notification was created if any. Not every
 * notification will have this
 * @property isSectionTitle Is this a section title for a group of notifications
 */
data class NotificationItem(
    val id: String,
    val styledBody: StyledText,
    val createdAt: Long,
    val styledFooter: StyledText?,
    val imageUrl: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val notificationType: NotificationType,
    val actionUrl: String?,
    val analyticsPayload: String?,
    val createdAtDateTimeUTC: String?,
    val isSectionTitle: Boolean = false,
) {
    /**
     * Getter for item UI alpha value to fade read notifications
     *
     * @return Float value of item UI alpha value to fade read notifications
     */
    val alpha: Float
        get() = if (isRead) 0.4f else 1.0f

    /**
     * The title may be null and is passed unchanged to StyledText.forString.
     */
    companion object {
        /**
         * Creates a fake notification item for section title
         */
        fun getSectionTitle(title: String?): NotificationItem {
            // Section titles are marked only by isSectionTitle = true. The id is empty and
            // createdAt is 0, so code that keys, deduplicates or sorts items by those fields must
            // check the flag first. A null actionUrl means the row carries no deep link.
            return NotificationItem(
                id = "",
                styledBody = StyledText.forString(title),
                createdAt = 0,
                styledFooter = null,
                imageUrl = "",
                isRead = false,
                isSeen = false,
                notificationType = NotificationType.UNKNOWN,
                actionUrl = null,
                analyticsPayload = null,
                createdAtDateTimeUTC = null,
                isSectionTitle = true,
            )
        }
    }
}
