/*
 * Builds the Apollo GraphQL requests for the notification feed and the navigation badges, and
 * returns each one as an RxJava Observable of the raw generated response data. The three feed
 * operations all send NotificationFeedArgs with the caller's sections flag, so every feed the
 * server returns reflects that choice. The badge query takes only a list of badge names. Nothing
 * is mapped or cached here; callers turn the data into models.
 */
package com.welrotra.notificationnetworking

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.MarkNotificationAsReadMutation
import com.welrotra.apollo.NavBarBadgesQuery
import com.welrotra.apollo.NotificationFeedQuery
import com.welrotra.apollo.UpdateNotificationFeedLastSeenTimestampMutation
import com.welrotra.apollo.type.NavBadgesArgs
import com.welrotra.apollo.type.NotificationFeedArgs
import com.welrotra.apollo.type.NotificationFeedSupportedFeatures
import com.welrotra.apollo.type.UpdateNotificationFeedLastSeenTimestampInput
import com.welrotra.network.graphql.toObservable
import io.reactivex.Observable

/**
 * GraphQL queries and mutations for the notification feed and nav badges.
 */
class NotificationApi(
    private val apolloClient: ApolloClient
) {

    /**
     * The sections flag sits inside supportedFeatures, which is wrapped in an optional argument;
     * the query has no other variables.
     */
    fun fetchNotifications(isSectionEnabled: Boolean): Observable<NotificationFeedQuery.Data> = apolloClient
        .query(NotificationFeedQuery(Input.optional(NotificationFeedArgs(
            supportedFeatures = NotificationFeedSupportedFeatures(isSectionsEnabled =  Input.optional(isSectionEnabled))
        ))))
        .toObservable()

    /**
     * Sends the newest created-at value along with the same feed arguments as the fetch, so the
     * response can carry the updated feed.
     */
    fun updateLastSeenTimeStamp(
        mostRecentNotificationCreatedAt: String?,
        isSectionEnabled: Boolean
    ): Observable<UpdateNotificationFeedLastSeenTimestampMutation.Data> =
        apolloClient.mutate(
            UpdateNotificationFeedLastSeenTimestampMutation(
                Input.optional(
                    UpdateNotificationFeedLastSeenTimestampInput(
                        Input.optional(mostRecentNotificationCreatedAt)
                    )
                ),
                Input.optional(
                    NotificationFeedArgs(
                        supportedFeatures = NotificationFeedSupportedFeatures(
                            isSectionsEnabled =  Input.optional(isSectionEnabled)
                        )
                    )
                )
            )
        ).toObservable()

    /**
     * The notification id is a required argument, while the created-at string and the feed
     * arguments are optional inputs.
     */
    fun markNotificationAsRead(
        notificationId: String,
        createdAtDateTimeUTC: String?,
        isSectionEnabled: Boolean
    ): Observable<MarkNotificationAsReadMutation.Data> =
        apolloClient.mutate(
            MarkNotificationAsReadMutation(
                notificationId,
                Input.optional(createdAtDateTimeUTC),
                Input.optional(
                    NotificationFeedArgs(
                        supportedFeatures = NotificationFeedSupportedFeatures(
                            isSectionsEnabled =  Input.optional(isSectionEnabled)
                        )
                    )
                )
            )
        ).toObservable()

    /**
     * Badge names go straight into NavBadgesArgs as a required argument, and an empty list is
     * passed through unchanged.
     */
    fun fetchNavBadges(
        badgesToFetch : List<String>
    ): Observable<NavBarBadgesQuery.Data> = apolloClient
        .query(NavBarBadgesQuery(NavBadgesArgs(badgesToFetch)))
        .toObservable()
}
