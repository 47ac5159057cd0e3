/*
 * Stand-in for the app's backend (not the real service): the classifieds REST calls of the local
 * server (ClassifiedsApi): the listing categories that the listing form offers, which the listings'
 * category row shows too; the listings related to one (the neighbourhood's other available listings,
 * a page of PAGE_SIZE from page_from), in the REST format (Classified) whose id is a UUID made from
 * the listing's id; hiding a listing from the member's feed, and snoozing a category's, the free or the
 * paid listings (ClassifiedsGraphQl.feedCards leaves them out).
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply
import java.util.UUID

class ClassifiedsRoutes(private val state: BackendState) {

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        return when {
            call.method == "GET" && (path == "/mobile/v1/topics/all_classifieds" || path == "/mobile/v1/topics/displayed_categories") -> {
                call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                Reply(200, mapOf("topics" to CATEGORIES.map { (id, name) ->
                    mapOf("id" to id, "name" to name, "icon_url" to "", "color" to null) }))
            }
            call.method == "GET" && path.matches(Regex("/mobile/v1/classifieds/[^/]+/related")) -> {
                val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                val id = path.split('/')[4].removePrefix("classified_").let { it.toLongOrNull() ?: runCatching { UUID.fromString(it).leastSignificantBits }.getOrNull() }
                val listing = state.listings[id] ?: throw Failure(404, "not_found", "No such listing.")
                val page = call.query["page_from"]?.toIntOrNull() ?: 0
                val related = state.listings.values.filter { it.id != listing.id && !it.sold && state.members[it.sellerId]?.neighborhoodId == member.neighborhoodId &&
                    System.currentTimeMillis() - it.createdAt <= ClassifiedsGraphQl.STALE_DAYS * 24 * 3600 * 1000L }
                    .sortedByDescending { it.createdAt }.drop(page * PAGE_SIZE).take(PAGE_SIZE)
                Reply(200, mapOf("classifieds" to related.map { mapOf("id" to UUID(0, it.id).toString(), "author_id" to it.sellerId,
                    "title" to it.title, "description" to it.description, "price" to (it.priceCents / 100).toString(), "currency" to "USD",
                    "sold" to it.sold, "saved" to (member.id in it.savedBy), "is_mutable" to (it.sellerId == member.id), "item_type" to 1234,
                    "share_text" to it.title, "photo_urls" to it.photoIds.map { photo -> "http://${call.headers["host"]}/media/$photo" }) }))
            }
            call.method == "POST" && path.matches(Regex("/mobile/v1/classifieds/[^/]+/hide")) -> {
                val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                val listing = state.listings[path.split('/')[4].removePrefix("classified_").toLongOrNull()] ?: throw Failure(404, "not_found", "No such listing.")
                listing.hiddenBy.add(member.id)
                Reply(200, emptyMap<String, Any?>())
            }
            call.method == "POST" && path.startsWith("/mobile/v1/classifieds/snooze/") -> {
                val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
                val what = path.substringAfterLast('/')
                if (what != "free" && what != "paid" && CATEGORIES.none { it.first.toString() == what }) throw Failure(404, "not_found", "No such category.")
                state.listingSnoozes.getOrPut(member.id) { mutableSetOf() }.add(what)
                Reply(200, emptyMap<String, Any?>())
            }
            else -> null
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        val CATEGORIES = listOf(101L to "Furniture", 102L to "Kids & baby", 103L to "Garden", 104L to "Sports")
    }
}
