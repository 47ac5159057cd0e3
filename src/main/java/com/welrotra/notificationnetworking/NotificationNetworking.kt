package com.welrotra.notificationnetworking

import com.welrotra.notificationnetworking.model.NotificationCenterData
import com.welrotra.notifications.NavBadges
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationNetworking {

    fun fetchNotifications(): Observable<NotificationCenterData>

    /**
     * Emits the feed's badge count after the update, or 0 when the response has no feed.
     */
    fun updateLastSeenTimeStamp(mostRecentNotificationCreatedAt: String?): Observable<Int?>

    fun markNotificationAsRead(
        notificationId: String,
        createdAtDateTimeUTC: String?
    ): Observable<NotificationCenterData>

    /**
     * Emits one result or fails; it never streams updates.
     */
    fun fetchNavBadges(
        badgesToFetch : List<String>
    ): Single<NavBadges>
}
