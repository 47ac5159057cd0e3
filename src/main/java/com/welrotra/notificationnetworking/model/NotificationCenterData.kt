/*
 * Carries one notification-center state: unread count, badge-update flag and notification list.
 */
package com.welrotra.notificationnetworking.model

/**
 * mostRecentNotificationCreatedAt defaults to null, so callers may omit it.
 */
data class NotificationCenterData(
    val id: String?,
    val unreadCount: Int,
    val appBadgeCountUpdated: Boolean,
    val notifications: List<NotificationItem>,
    val mostRecentNotificationCreatedAt: String? = null,
)
