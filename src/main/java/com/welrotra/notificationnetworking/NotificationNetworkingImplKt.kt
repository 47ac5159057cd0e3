/*
 * Converts the generated Apollo response types for the notification feed and nav badges into the
 * app's own models. Responses from both the feed query and the mark-as-read mutation pass through
 * toNotificationCenterData. That function flattens the feed's sections into one list, with an
 * optional title row ahead of each section's items. Nav badge responses are mapped badge by badge
 * and reduced to a Single that carries the badges and a refetch interval.
 */
@file:JvmName("NotificationNetworkingImplKt")

package com.welrotra.notificationnetworking

import com.welrotra.apollo.MarkNotificationAsReadMutation
import com.welrotra.apollo.NavBarBadgesQuery
import com.welrotra.apollo.NotificationFeedQuery
import com.welrotra.apollo.fragment.NotificationFeedFragment
import com.welrotra.apollo.type.NavBadgeType
import com.welrotra.apollo.type.NotificationType as ApolloNotificationType
import com.welrotra.gql.toModel
import com.welrotra.notificationnetworking.model.NotificationCenterData
import com.welrotra.notificationnetworking.model.NotificationItem
import com.welrotra.notificationnetworking.model.NotificationType
import com.welrotra.notifications.BadgeType
import com.welrotra.notifications.NavBadge
import com.welrotra.notifications.NavBadges
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A null fragment yields an empty result: id null, count 0, no timestamp and no items. For
 * sections "New" with 2 items and a blank title with 1 item, the list holds the title row and then
 * three items, four entries in all.
 */
fun NotificationFeedFragment?.toNotificationCenterData(): NotificationCenterData {
    val notificationFeedId = this?.id
    val badgeCount = this?.badgeCount ?: 0
    val rawUTCDate = this?.mostRecentNotificationCreatedAt?.asDateTimeUTC?.iso8601
    val notificationItems = mutableListOf<NotificationItem>()
    this?.sections?.forEach { section ->
        // adding title for section
        if (!section.title.isNullOrBlank() && section.feedItems.isNotEmpty()) {
            notificationItems.add(NotificationItem.getSectionTitle(section.title))
        }

        section.feedItems.forEach { feedItem ->
            val notificationItem = feedItem.notification.fragments.notificationFragment
            val notificationBody = notificationItem.body.fragments.styledTextFragment
            val notificationFooter = notificationItem.footer.fragments.styledTextFragment
            // createdAt holds epoch milliseconds, while createdAtDateTimeUTC keeps the ISO-8601
            // form of the same instant, matching the string that markNotificationAsRead accepts.
            notificationItems.add(
                NotificationItem(
                    id = notificationItem.id,
                    styledBody = notificationBody.toModel(),
                    createdAt = notificationItem.createdAt.epochMillis.toLong(),
                    styledFooter = notificationFooter.toModel(),
                    imageUrl = notificationItem.image.url,
                    isRead = notificationItem.isRead,
                    isSeen = notificationItem.isSeen,
                    notificationType = notificationItem.notificationType.toModel(),
                    actionUrl = notificationItem.actionUrl,
                    analyticsPayload = feedItem.analyticsPayload,
                    createdAtDateTimeUTC = notificationItem.createdAt.asDateTimeUTC.iso8601,
                )
            )
        }
    }
    // appBadgeCountUpdated is always false from this mapping, and unreadCount is the feed's badge
    // count.
    return NotificationCenterData(
        id = notificationFeedId,
        unreadCount = badgeCount,
        appBadgeCountUpdated = false,
        notifications = notificationItems,
        mostRecentNotificationCreatedAt = rawUTCDate
    )
}

/**
 * Maps one-to-one by name except POPULAR_POSTS, which becomes the singular POPULAR_POST; UNKNOWN__
 * and any value not listed fall to UNKNOWN.
 */
fun ApolloNotificationType.toModel(): NotificationType =
    when (this) {
        ApolloNotificationType.POST -> NotificationType.POST
        ApolloNotificationType.COMMENT -> NotificationType.COMMENT
        ApolloNotificationType.THANK -> NotificationType.THANK
        ApolloNotificationType.INVITATION_ACCEPTED -> NotificationType.INVITATION_ACCEPTED
        ApolloNotificationType.IN_APP_DIGEST -> NotificationType.IN_APP_DIGEST
        ApolloNotificationType.CONTENT_REPORTED -> NotificationType.CONTENT_REPORTED
        ApolloNotificationType.DISCOUNT_CLASSIFIED -> NotificationType.DISCOUNT_CLASSIFIED
        ApolloNotificationType.DISCOUNTED_CLASSIFIED -> NotificationType.DISCOUNTED_CLASSIFIED
        ApolloNotificationType.REPLY_TO_COMMENT -> NotificationType.REPLY_TO_COMMENT
        ApolloNotificationType.MENTION -> NotificationType.MENTION
        ApolloNotificationType.DEEPLINK -> NotificationType.DEEPLINK
        ApolloNotificationType.ROLE_INVITATION -> NotificationType.ROLE_INVITATION
        ApolloNotificationType.POPULAR_POSTS -> NotificationType.POPULAR_POST
        ApolloNotificationType.UNKNOWN__ -> NotificationType.UNKNOWN
        else -> NotificationType.UNKNOWN
    }

/**
 * The safe calls let a response without a user or feed still map, giving empty data with an unread
 * count of 0.
 */
fun NotificationFeedQuery.Data.toModel(): NotificationCenterData =
    this.me?.notificationFeed?.fragments?.notificationFeedFragment.toNotificationCenterData()

/**
 * Unlike the query mapping, this chain has no null checks, so it relies on the mutation returning
 * a feed.
 */
fun MarkNotificationAsReadMutation.Data.toModel() : NotificationCenterData =
    this.markNotificationAsRead.notificationFeed.fragments.notificationFeedFragment.toNotificationCenterData()

/**
 * The interval is widened to Long and falls back when me, navBadges or the interval is absent; a
 * response with no user gives no badges and 110000.
 */
fun Observable<NavBarBadgesQuery.Data>.toNavigationBadges(): Single<NavBadges> =
    this.map { data ->
        val navBadges = data.me?.navBadges?.badges
        // falls back to a refetch interval of 110 seconds
        val refetchInterval = data.me?.navBadges?.refetchInterval?.toLong() ?: 110_000L
        toNavBadges(navBadges, refetchInterval)
    }.singleOrError()

/**
 * A null badge list becomes an empty list, so callers never receive null badges.
 */
fun toNavBadges(
    navBadges : List<NavBarBadgesQuery.Badge>?,
    refetchIntervalMs : Long
) = NavBadges(
    badges = navBadges?.map {
        NavBadge(
            name = it.fragments.navBarBadgeFragment.name.toBadgeType(),
            displayBadge = it.fragments.navBarBadgeFragment.displayBadge
        )
    } ?: emptyList(),
    refetchIntervalMs = refetchIntervalMs
)

/**
 * Converts an [NavBadgeType] to a [BadgeType].
 */
fun NavBadgeType.toBadgeType(): BadgeType = when (this) {
    // Only HOME has a counterpart; every other badge type becomes UNKNOWN.
    NavBadgeType.HOME ->  BadgeType.HOME
    else -> BadgeType.UNKNOWN
}
