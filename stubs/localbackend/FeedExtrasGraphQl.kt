/*
 * Stand-in for the app's backend (not the real service): the feed's other screens on the local
 * server's GraphQL side. The notifications inbox is made from BackendState as it stands: each
 * comment that a neighbour writes on the member's post is a notification about that post; the
 * member's reads and the time the inbox was last seen are kept here. The daily digest of a date
 * holds the neighbours' posts of the member's neighbourhood from the 24 hours up to the end of that
 * day (up to now for today); while today's holds any, the inbox carries a digest notification.
 * Topics ("channels") that an author files a post under are kept here too, with the topic's own
 * page data (GET /api/channels/{id}) and its plain web page (/channels/{id}/), whose form follows
 * and unfollows the topic for the member whose session cookie the web sign-in set.
 * A post sent with a reminder version whose words may hurt a neighbour is answered with an edit
 * suggestion naming the reminder's variant; GET /api/reminder_content/ serves that reminder's sheet.
 */
package localbackend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class FeedExtrasGraphQl(private val state: BackendState, private val postObject: (Post, Member) -> Map<String, Any?>) {

    /** Member id to the dates (ISO, e.g. 2026-12-15) of the digests that member has read. */
    val readDigests = mutableMapOf<Long, MutableSet<String>>()

    /** Member id to the notifications that member has opened. */
    val readNotifications = mutableMapOf<Long, MutableSet<String>>()
    /** Member id to the creation time of the newest notification the member had seen. */
    private val lastSeen = mutableMapOf<Long, Long>()

    /** The topics a post can be filed under, by id, and the topic of each post filed under one. */
    val topics = linkedMapOf(21L to "Pets", 22L to "Gardening", 23L to "Safety")
    val postTopics = mutableMapOf<Long, Long>()
    /** Topic id to the members who follow it. */
    val followers = mutableMapOf<Long, MutableSet<Long>>()

    fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? = when (field) {
        "setInterestForPost", "removeInterestFromPost" -> {
            val post = input(arguments)["postId"]?.toString()?.removePrefix("post_")?.toLongOrNull()?.let { state.posts[it] }
                ?: throw LocalBackend.Failure(404, "not_found", "No such post.")
            if (post.authorId != member.id) throw LocalBackend.Failure(403, "forbidden", "Only the author can file this post.")
            if (field == "removeInterestFromPost") postTopics.remove(post.id)
            else postTopics[post.id] = input(arguments)["interestId"]?.toString()?.toLongOrNull()?.takeIf { it in topics }
                ?: throw LocalBackend.Failure(404, "not_found", "No such topic.")
            obj(if (field == "setInterestForPost") "SetInterestForPostPayload" else "RemoveInterestFromPostPayload",
                "post" to postObject(post, member))
        }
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
        "markDigestFeedAsRead" -> {
            val date = input(arguments)["date"]?.toString()?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                ?: throw LocalBackend.Failure(400, "invalid_parameter", "No such digest date.")
            readDigests.getOrPut(member.id) { mutableSetOf() }.add(date.toString())
            obj("MarkDigestFeedAsReadPayload", "success" to true)
        }
        else -> null
    }

    /** Post.taggedInterest: the topic the post is filed under. */
    fun taggedInterest(post: Post): Map<String, Any?>? = postTopics[post.id]?.let {
        obj("TaggedInterest", "legacyTaggedInterestId" to it.toString(), "name" to topics.getValue(it))
    }

    /** The reminder variant that [text] calls for, or null where its words are kind enough. */
    fun reminderFor(text: String): String? = KINDNESS_VARIANT.takeIf { UNKIND_TERMS.any { text.contains(it, ignoreCase = true) } }

    /** GET /api/channels/{id}: a topic's page data; GET /channels/: the topic list's page; GET /api/reminder_content/: a reminder's sheet. */
    fun handle(call: LocalBackend.Call): LocalBackend.Reply? {
        if (call.path == "/api/reminder_content/" && call.method == "GET") {
            if (call.query["variant"] != KINDNESS_VARIANT) throw LocalBackend.Failure(404, "not_found", "No such reminder.")
            return LocalBackend.Reply(200, mapOf(
                "title" to mapOf("text" to "Keep it kind"),
                "description" to mapOf("text" to "Some of your words may hurt a neighbour. Would you like to edit your post?"),
                "buttons" to listOf(mapOf("id" to "edit", "text" to "Edit post"),
                    mapOf("id" to "publish", "text" to "Post anyway")),
                "tracking_tags" to mapOf("variant" to KINDNESS_VARIANT)))
        }
        if (call.path.trimEnd('/') == "/channels" && call.method == "GET") return topicList(call)
        Regex("/channels/(\\d+)(/follow)?/?").matchEntire(call.path)?.let { return topicPage(call, it.groupValues[1].toLong(), it.groupValues[2].isNotEmpty()) }
        val id = Regex("/api/channels/(\\d+)/?").matchEntire(call.path)?.groupValues?.get(1)?.toLong() ?: return null
        if (call.method != "GET") return null
        val name = topics[id] ?: throw LocalBackend.Failure(404, "not_found", "No such topic.")
        return LocalBackend.Reply(200, mapOf("channel" to mapOf("id" to id, "name" to name,
            "subscriber_count" to followers[id].orEmpty().size, "is_subscribed" to (call.member?.id in followers[id].orEmpty()))))
    }

    /** The topic list's web page: each topic a link to its page, with its followers. */
    private fun topicList(call: LocalBackend.Call): LocalBackend.Reply {
        call.headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }
            ?.let { state.sessions[it.removePrefix("session=")] } ?: return html(401, "Sign in", "<p>Sign in first.</p>")
        return html(200, "Topics", "<h1>Topics</h1><ul>" + topics.entries.joinToString("") { (id, name) ->
            val count = followers[id].orEmpty().size
            "<li><a href=\"/channels/$id/\">${esc(name)}</a> ${if (count == 1) "1 follower" else "$count followers"}</li>"
        } + "</ul>")
    }

    /** A topic's web page, its followers and a Follow (or Unfollow) button; its form's post follows or unfollows. */
    private fun topicPage(call: LocalBackend.Call, id: Long, follow: Boolean): LocalBackend.Reply {
        val name = topics[id] ?: return html(404, "Not found", "<p>No such topic.</p>")
        val viewer = call.headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }
            ?.let { state.sessions[it.removePrefix("session=")] } ?: return html(401, "Sign in", "<p>Sign in first.</p>")
        val members = followers.getOrPut(id) { mutableSetOf() }
        if (follow && call.method == "POST") { if (!members.remove(viewer)) members.add(viewer) }
        val count = if (members.size == 1) "1 follower" else "${members.size} followers"
        val posts = postTopics.filterValues { it == id }.keys.mapNotNull { state.posts[it] }
            .joinToString("") { "<li>${esc(it.subject)}</li>" }
        return html(200, name, "<h1>${esc(name)}</h1><p>$count</p><form method=\"post\" action=\"/channels/$id/follow\">" +
            "<button>${if (viewer in members) "Unfollow" else "Follow"}</button></form><ul>$posts</ul>")
    }

    private fun html(status: Int, title: String, body: String) = LocalBackend.Reply(status,
        "<!DOCTYPE html><html><head><title>${esc(title)}</title></head><body>$body</body></html>", "text/html; charset=utf-8")

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private class Notification(val id: String, val type: String, val text: String, val createdAt: Long, val actionUrl: String)

    /** Newest first: the neighbours' comments on the member's posts, and today's digest. */
    private fun notifications(member: Member): List<Notification> = (digestNotification(member) +
        state.posts.values.filter { it.authorId == member.id }.flatMap { post ->
            post.comments.filter { it.authorId != member.id }.map { comment ->
                val author = state.members.getValue(comment.authorId)
                Notification("notification_comment_${comment.id}", "COMMENT",
                    "${author.displayName} commented on your post \"${post.subject}\": ${comment.body}",
                    comment.createdAt, "https://neighbors.example/p/share_${post.id}/replies/${comment.id}")
            }
        }).sortedByDescending { it.createdAt }

    private fun digestNotification(member: Member): List<Notification> {
        val today = LocalDate.now(ZoneOffset.UTC)
        val posts = digestPosts(member, today).ifEmpty { return emptyList() }
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        val count = if (posts.size == 1) "1 new post" else "${posts.size} new posts"
        return listOf(Notification("notification_digest_$today", "IN_APP_DIGEST", "Your daily digest: $count in ${hood.name}",
            posts.first().createdAt, "https://neighbors.example/digest/$today"))
    }

    /** The neighbours' posts of the digest of [date], newest first. */
    private fun digestPosts(member: Member, date: LocalDate): List<Post> {
        val end = minOf(System.currentTimeMillis(), date.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        return state.postsFor(member).filter { it.authorId != member.id && it.createdAt in (end - DAY + 1)..end }
    }

    /** Me's fields of this part: dailyDigestFeed(input: DigestFeedInput), the digest of its date (today without one). */
    fun meFields(member: Member): Array<Pair<String, Any?>> = arrayOf(
        "dailyDigestFeed" to { arguments: Map<String, Any?> ->
            val given = input(arguments)["date"]?.toString()
            val date = given?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now(ZoneOffset.UTC)
            digestFeed(member, date)
        })

    private fun digestFeed(member: Member, date: LocalDate): Map<String, Any?> {
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        val posts = digestPosts(member, date)
        return obj(
            "DailyDigestFeed", "id" to "digest_${member.id}_$date", "date" to date.toString(),
            "title" to "Your daily digest", "subtitle" to "${hood.name}, $date", "targetingData" to "",
            "sections" to if (posts.isEmpty()) emptyList() else listOf(obj("DigestFeedSection",
                "title" to styledText("New in ${hood.name}"),
                "feedItems" to posts.map { post ->
                    obj("FeedItemPost", "__interfaces" to listOf("FeedItem"), "post" to digestPost(post, member))
                })),
            "backButtonLabel" to "Back to feed", "backButtonActionUrl" to "https://neighbors.example/news_feed/",
            "backButtonActionUrlPath" to "/news_feed/",
            "backButton" to obj("StyledButton", "toggleable" to false, "loading" to null, "actionComplete" to null,
                "unclicked" to obj("StyledButtonState", "type" to "BRAND", "variant" to "FILLED", "size" to "LARGE", "enabled" to true,
                    "content" to obj("StyledButtonContent", "text" to "Back to feed", "icon" to null, "image" to null, "iconV2" to null),
                    "action" to obj("LinkAction", "__interfaces" to listOf("StandardAction"), "standardActionType" to "LINK",
                        "linkActionType" to "DEEPLINK", "newWindow" to false, "url" to "https://neighbors.example/news_feed/",
                        "urlPath" to "/news_feed/", "trackingEvent" to null, "trackingMetadata" to null)))
        )
    }

    /** A post as the digest shows it: the feed's post, with its neighbourhood, category and last activity. */
    private fun digestPost(post: Post, member: Member): Map<String, Any?> {
        val base = postObject(post, member)
        val lastActivity = (post.comments.map { it.createdAt } + post.createdAt).max()
        @Suppress("UNCHECKED_CAST")
        val features = base["presentationFeatures"] as Map<String, Any?>
        val category = (post.topic ?: "GENERAL").lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        return base + mapOf(
            "group" to obj("Neighborhood", "shortName" to state.neighborhoods.getValue(post.neighborhoodId).name),
            "lastInteractedAt" to obj("Timestamp", "epochMillis" to lastActivity.toString(),
                "asDateTime" to obj("DateTime", "relativeTime" to relativeTime(lastActivity))),
            "presentationFeatures" to features + ("digestCategoryText" to styledText(category))
        )
    }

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
        "isRead" to (notification.id in readNotifications[member.id].orEmpty() ||
            notification.id.removePrefix("notification_digest_") in readDigests[member.id].orEmpty()),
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
        const val KINDNESS_VARIANT = "kindness"
        val UNKIND_TERMS = listOf("idiot", "stupid", "shut up")
        val MUTATION_FIELDS = setOf("markNotificationAsRead", "updateNotificationFeedLastSeenTimestamp", "markDigestFeedAsRead",
            "setInterestForPost", "removeInterestFromPost")
        private const val DAY = 24 * 60 * 60 * 1000L
    }

}
