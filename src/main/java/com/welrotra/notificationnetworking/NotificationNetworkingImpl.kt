/*
 * Adapts NotificationApi to the NotificationNetworking interface. Every call requests the
 * sectioned feed, and each raw response is mapped into app models by the extension functions in
 * NotificationNetworkingImplKt.
 */
package com.welrotra.notificationnetworking

import com.welrotra.apollo.MarkNotificationAsReadMutation
import com.welrotra.apollo.NotificationFeedQuery
import com.welrotra.notificationnetworking.model.NotificationCenterData
import com.welrotra.notifications.NavBadges
import io.reactivex.Observable
import io.reactivex.Single

internal class NotificationNetworkingImpl(
    private val notificationApi: NotificationApi
) : NotificationNetworking {
    /**
     * Each query result becomes a NotificationCenterData; a missing user or feed maps to empty
     * data rather than an error.
     */
    override fun fetchNotifications(): Observable<NotificationCenterData> =
        notificationApi
            .fetchNotifications(isSectionEnabled = true)
            .map(NotificationFeedQuery.Data::toModel)

    override fun updateLastSeenTimeStamp(mostRecentNotificationCreatedAt: String?): Observable<Int?> =
        notificationApi
            .updateLastSeenTimeStamp(mostRecentNotificationCreatedAt, isSectionEnabled = true)
            .map {
                // RxJava 2 emits no null, so the count is 0 when the mutation returns no feed.
                it.updateNotificationFeedLastSeenTimestamp.notificationFeed?.badgeCount ?: 0
            }

    /**
     * Maps the feed returned by the mutation, so the caller gets the whole refreshed feed and not
     * just the one item.
     */
    override fun markNotificationAsRead(
        notificationId: String,
        createdAtDateTimeUTC: String?
    ): Observable<NotificationCenterData> = notificationApi
        .markNotificationAsRead(notificationId, createdAtDateTimeUTC, isSectionEnabled = true)
        .map(MarkNotificationAsReadMutation.Data::toModel)

    /**
     * Converting to a Single makes the call fail if the query completes without a result or emits
     * more than one.
     */
    override fun fetchNavBadges(
        badgesToFetch : List<String>
    ): Single<NavBadges> = notificationApi
        .fetchNavBadges(badgesToFetch)
        .toNavigationBadges()
}
