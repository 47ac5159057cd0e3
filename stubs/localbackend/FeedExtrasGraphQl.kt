/*
 * Stand-in for the app's backend (not the real service): the feed's other screens on the local
 * server's GraphQL side. The notifications inbox is made from BackendState as it stands: each
 * comment that a neighbour writes on the member's post is a notification about that post; the
 * member's reads and the time the inbox was last seen are kept here.
 */
package localbackend

import java.time.Instant

class FeedExtrasGraphQl(private val state: BackendState) {

    /** Member id to the notifications that member has opened. */
    val readNotifications = mutableMapOf<Long, MutableSet<String>>()
    /** Member id to the creation time of the newest notification the member had seen. */
    private val lastSeen = mutableMapOf<Long, Long>()

    fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? = when (field) {
        "markNotificationAsRead" -> {
            val id = input(arguments)["id"]?.toString()
            val notification = notifications(member).firstOrNull { it.id == id }
                ?: throw LocalBackend.Failure(404, "not_found", "No such notification.")
            readNotifications.getOrPut(member.id) { mutableSetOf() }.add(notification.id)
            obj("MarkNotificationAsReadPayload", "notification" to notificationObject(notification, member),
                "notificationFeed" to notificationFeed(member))
        }
        "updateNotificationFeedLastSeenTimestamp" -> {
            val seen = input(arguments)["dateTime"]?.toString()?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
            lastSeen[member.id] = seen ?: notifications(member).maxOfOrNull { it.createdAt } ?: 0
            obj("UpdateNotificationFeedLastSeenTimestampPayload", "notificationFeed" to notificationFeed(member))
        }
        else -> null
    }

    private class Notification(val id: String, val type: String, val text: String, val createdAt: Long, val actionUrl: String)

    /** Newest first: the neighbours' comments on the member's posts. */
    private fun notifications(member: Member): List<Notification> =
        state.posts.values.filter { it.authorId == member.id }.flatMap { post ->
            post.comments.filter { it.authorId != member.id }.map { comment ->
                val author = state.members.getValue(comment.authorId)
                Notification("notification_comment_${comment.id}", "COMMENT",
                    "${author.displayName} commented on your post \"${post.subject}\": ${comment.body}",
                    comment.createdAt, "https://neighbors.example/p/share_${post.id}/replies/${comment.id}")
            }
        }.sortedByDescending { it.createdAt }

    fun notificationFeed(member: Member): Map<String, Any?> {
        val all = notifications(member)
        val seen = lastSeen[member.id] ?: 0
        return obj(
            "NotificationFeed", "id" to "notifications_${member.id}",
            "badgeCount" to all.count { it.createdAt > seen },
            "sections" to listOf(obj("NotificationFeedSection", "title" to "Recent",
                "feedItems" to all.map { notification ->
                    obj("FeedItemNotification", "__interfaces" to listOf("FeedItem"), "analyticsPayload" to null,
                        "contentId" to notification.id, "contentType" to notification.type, "legacyAnalyticsId" to notification.id,
                        "feedItemType" to "NOTIFICATION", "notification" to notificationObject(notification, member))
                })),
            "mostRecentNotificationCreatedAt" to all.firstOrNull()?.let { timestamp(it.createdAt) }
        )
    }

    private fun notificationObject(notification: Notification, member: Member) = obj(
        "Notification", "actionUrl" to notification.actionUrl, "id" to notification.id,
        "legacyId" to notification.id.substringAfterLast('_'),
        "body" to styledText(notification.text),
        "createdAt" to timestamp(notification.createdAt),
        "footer" to styledText(relativeTime(notification.createdAt)),
        "image" to obj("Image", "url" to ""),
        "isRead" to (notification.id in readNotifications[member.id].orEmpty()),
        "isSeen" to (notification.createdAt <= (lastSeen[member.id] ?: 0)),
        "notificationType" to notification.type
    )

    private fun relativeTime(epochMillis: Long): String {
        val minutes = (System.currentTimeMillis() - epochMillis).coerceAtLeast(0) / 60_000
        return when {
            minutes < 1 -> "Just now"
            minutes < 60 -> "$minutes min ago"
            minutes < 24 * 60 -> "${minutes / 60} h ago"
            else -> "${minutes / (24 * 60)} d ago"
        }
    }

    private fun timestamp(epochMillis: Long) = obj("Timestamp", "epochMillis" to epochMillis.toString(),
        "asDateTimeUTC" to obj("DateTimeUTC", "iso8601" to Instant.ofEpochMilli(epochMillis).toString()))

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    @Suppress("UNCHECKED_CAST")
    private fun input(arguments: Map<String, Any?>): Map<String, Any?> = (arguments["input"] as? Map<String, Any?>).orEmpty()

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val MUTATION_FIELDS = setOf("markNotificationAsRead", "updateNotificationFeedLastSeenTimestamp")
    }
}
