package com.welrotra.notificationcenter.ui

import com.welrotra.notificationnetworking.model.NotificationItem
import com.welrotra.notificationnetworking.model.NotificationType

/**
 * @return returns the parameter map for this notification item.
 */
fun NotificationItem.getParamMap(): Map<String, Any?> {
    val params = mutableMapOf<String, Any?>()
    params["content_id"] = id
    // content_type is set only for posts and comments; other types leave the key absent.
    if (notificationType == NotificationType.POST || notificationType == NotificationType.COMMENT) {
        params["content_type"] = notificationType.name
    }
    params["notification_id"] = id
    params["notification_type"] = notificationType.eventName
    // A null or empty payload leaves extra_data out entirely.
    analyticsPayload?.let {
        if (it.isNotEmpty()) {
            params["extra_data"] = mapOf(Pair("analytics_payload", it))
        }
    }
    return params
}
