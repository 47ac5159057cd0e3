/*
 * Stand-in for the app's backend (not the real service): search, businesses and business pages.
 * The GraphQL search feeds (searchFeed and its business, post and neighbour variants) and the
 * sectioned REST search answer from BackendState's posts, members and businesses; what a job
 * writes (a recommendation, a tag, a follow, a claimed page) is held here for the next read; the
 * typeahead of the business tagging flow suggests the businesses by name.
 */
package localbackend

import localbackend.LocalBackend.Call
import localbackend.LocalBackend.Failure
import localbackend.LocalBackend.Reply
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/** A business page of the neighbourhood, with the members who recommend or follow it. */
class Business(
    val id: Long,
    var name: String,
    var category: String,
    var address: String,
    var phone: String?,
    val neighborhoodId: Long
) {
    val slug: String get() = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') + "-$id"
    /** Member id to the recommendation's text. */
    val recommendations: MutableMap<Long, String> = linkedMapOf()
    val followers: MutableSet<Long> = linkedSetOf()
    /** The posts and the comments (post id to comment id) that name this business. */
    val taggedPosts: MutableSet<Long> = linkedSetOf()
    val taggedComments: MutableSet<Pair<Long, Long>> = linkedSetOf()
    /** The member who claimed the page, its contact details and topics, and its verification. */
    var ownerId: Long? = null
    var email: String? = null
    var website: String? = null
    var topicIds: List<Int> = emptyList()
    var verified = false
    var verificationDeferred = false
    /** The code of the last verification text, and the call whose secret code the owner keys in. */
    var textCode: String? = null
    var secretCode: Int? = null
    /** The code that the owner keys in when the verification call rings (a test's phone). */
    var keyedCode: Int? = null
}

class SearchBusinessRoutes(private val state: BackendState, private val resolvers: GraphQlResolvers? = null) {

    /** One page of a search section: its items and whether more follow. */
    private class Page<T>(val items: List<T>, val offset: Int, val hasMore: Boolean)

    fun handle(call: Call): Reply? {
        val path = call.path.trimEnd('/')
        if (path.startsWith("/pages/")) return businessPage(call, path.removePrefix("/pages/").split('/'))
        if (path.startsWith("/maps/api/place/")) return place(call, path.removePrefix("/maps/api/place/"))
        if (!path.startsWith("/api/search") && !path.startsWith("/api/survey") && !path.startsWith(TOPIC_PATH) &&
            !path.startsWith("/mobile/v1/businesses/") && !path.startsWith("/api/business_claim") &&
            !(path.startsWith("/mobile/v1/pages/") && path.endsWith("/recommendations"))) return null
        val member = call.member ?: throw Failure(401, "unauthenticated", "Sign in first.")
        // BusinessApi.createRecommendation (a form): the member recommends the page, in their words if they wrote any.
        if (call.method == "POST" && path.startsWith("/mobile/v1/pages/")) {
            val business = businessById(path.split('/')[4]) ?: throw Failure(404, "not_found", "No such page.")
            business.recommendations[member.id] = call.form["body"].orEmpty()
            return Reply(204, null)
        }
        val query = call.query["query"] ?: call.json["query"]?.toString().orEmpty()
        val offset = call.json["page_token"]?.toString()?.toIntOrNull() ?: 0
        return when {
            call.method == "GET" && path == "/api/survey/show_badge" -> Reply(200, mapOf("show" to state.favoritesSurveyOpen))
            call.method == "GET" && path == "/api/search" -> Reply(200, mapOf(
                "ssid" to UUID.randomUUID().toString(),
                "content_results" to contentResults(query, 0, member),
                "neighbor_results" to neighborResults(query, 0, member),
                "business_results" to businessResults(query, 0, member),
                "third_party_business_results" to null,
                "promo_results" to null
            ))
            // Typeahead suggestions: the neighbourhood's businesses whose names match.
            call.method == "GET" && path == "/mobile/v1/businesses/typeahead" -> Reply(200, mapOf("results" to
                businessesMatching(query, member).map { mapOf("business_name" to it.name, "id" to it.id.toString(),
                    "data_source" to 0, "business_address" to mapOf("street" to it.address, "city" to null)) }))
            // The member would (or would not) recommend a business that a post or comment of theirs names.
            call.method == "POST" && path.startsWith("/mobile/v1/businesses/sentiment_tag/") -> {
                val business = businessById(path.substringAfterLast('/')) ?: throw Failure(404, "not_found", "No such business.")
                if (call.json["recommend"] == true) business.recommendations.getOrPut(member.id) { "" }
                else business.recommendations.remove(member.id)
                Reply(200, emptyMap<String, Any?>())
            }
            path.startsWith("/api/business_claim") -> claim(call, path.substringAfterLast('/'), member)
            call.method == "POST" && path == "/api/search/content" -> Reply(200, contentResults(query, offset, member))
            call.method == "POST" && path == "/api/search/businesses" -> Reply(200, businessResults(query, offset, member))
            call.method == "POST" && path == "/api/search/neighbors" -> Reply(200, neighborResults(query, offset, member))
            call.method == "GET" && path.startsWith(TOPIC_PATH) -> {
                // A topic is a business category: its businesses, and the content that names it.
                val topic = path.removePrefix(TOPIC_PATH).replace('-', ' ')
                Reply(200, mapOf(
                    "topic_name" to topic.replaceFirstChar { it.uppercase() },
                    "topic_image_url" to null,
                    "topic_image_background_color_code" to null,
                    "content_results" to contentResults(topic, 0, member),
                    "business_results" to businessResults(topic, 0, member)
                ))
            }
            else -> null
        }
    }

    /**
     * The page claim's REST calls: the topics a page may take, and verifying the owner's page by
     * a texted code or a call whose secret code the owner keys in, or deferring it.
     */
    private fun claim(call: Call, name: String, member: Member): Reply {
        if (name == "business_categories") return Reply(200, listOf(mapOf("taggable_topics" to
            TOPICS.map { (id, topic) -> mapOf("id" to id, "name" to topic) })))
        val pageId = call.json["page_id"] ?: call.query["page_id"]
        val page = if (name == "check_call_status") state.businesses.values.firstOrNull { it.id.toString() == call.query["call_id"] }
            else businessById(pageId?.toString()?.substringBefore('.'))
        if (page == null || page.ownerId != member.id) throw Failure(404, "not_found", "No page of yours.")
        return when (name) {
            "send_confirmation_text_code" -> {
                page.textCode = (100_000 + java.util.Random().nextInt(900_000)).toString()
                Reply(200, mapOf("confirmation_id" to page.id))
            }
            "confirm_text_code" -> {
                val right = call.query["code"] == page.textCode && call.query["confirmation_id"] == page.id.toString()
                if (right) page.verified = true
                Reply(200, mapOf("status" to if (right) 1 else 2))
            }
            "get_secret_code" -> Reply(200, mapOf("secret_code" to (1000 + java.util.Random().nextInt(9000)).also { page.secretCode = it }))
            "call_phone_with_secret_code" -> Reply(200, mapOf("call_id" to page.id))
            // The call checks the code that the owner keys in on the phone (0: not yet answered).
            "check_call_status" -> Reply(200, mapOf("status" to when (page.keyedCode) {
                null -> 0
                page.secretCode -> { page.verified = true; 1 }
                else -> 2
            }))
            "business_defer_verification" -> {
                page.verificationDeferred = true
                Reply(200, mapOf("deferred" to true))
            }
            else -> throw Failure(404, "not_found", "No such call: ${call.path}")
        }
    }

    /**
     * The address lookup of the Places stand-in, in the Places web service's form: the residences'
     * and the businesses' addresses whose words match (autocomplete), and one of them with its parts
     * (details); an id it does not know is NOT_FOUND.
     */
    private fun place(call: Call, name: String): Reply {
        // Only the `input` (or `place_id`) query parameter is read here, and any `key` parameter
        // is ignored. The Places web service refuses a request without a valid key (status
        // REQUEST_DENIED), while this stub answers every request.
        val addresses = state.residences.values.map { Triple("residence_${it.id}", it.address, it.postalCode) } +
            state.businesses.values.map { Triple("business_${it.id}", it.address, state.neighborhoods[it.neighborhoodId]?.postalCode.orEmpty()) }
        val city = state.neighborhoods.values.firstOrNull()?.city.orEmpty()
        return when (name) {
            "autocomplete/json" -> Reply(200, mapOf("status" to "OK", "predictions" to addresses
                .filter { matches(call.query["input"].orEmpty(), it.second) }.distinctBy { it.second }.map { (id, street, postalCode) ->
                    mapOf("place_id" to id, "description" to "$street, $city $postalCode",
                        "structured_formatting" to mapOf("main_text" to street, "secondary_text" to "$city $postalCode"))
                }))
            "details/json" -> addresses.firstOrNull { it.first == call.query["place_id"] }?.let { (_, street, postalCode) ->
                fun part(value: String, type: String) = mapOf("long_name" to value, "short_name" to value, "types" to listOf(type))
                // Details carries only `formatted_address` and `address_components`. The street is
                // split at its first space into `street_number` and `route`, and the country is
                // fixed to US. The Places web service gives the place's own components and further
                // fields such as geometry. A missing `place_id` also gives NOT_FOUND here, where
                // the Places web service answers INVALID_REQUEST.
                Reply(200, mapOf("status" to "OK", "result" to mapOf(
                    "formatted_address" to "$street, $city $postalCode, USA",
                    "address_components" to listOf(part(street.substringBefore(' '), "street_number"), part(street.substringAfter(' '), "route"),
                        part(city, "locality"), part(postalCode, "postal_code"), part("US", "country")))))
            } ?: Reply(200, mapOf("status" to "NOT_FOUND"))
            else -> Reply(404, mapOf("status" to "INVALID_REQUEST"))
        }
    }

    /**
     * A business's web page (`pages/<id or slug>/`), as the app's web view opens it for the member
     * whom the web sign-in's cookie names: its address, recommendations and followers, and a form
     * that follows it (`pages/<id>/follow`) or, once followed, unfollows it (`pages/<id>/unfollow`).
     */
    private fun businessPage(call: Call, segments: List<String>): Reply {
        val business = state.businesses.values.firstOrNull { it.id.toString() == segments[0] || it.slug == segments[0] }
            ?: return html(404, "Not found", "<p>No such business.</p>")
        val viewer = call.headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }
            ?.let { state.sessions[it.removePrefix("session=")] }?.let { state.members[it] }
            ?: return html(401, "Sign in", "<p>Sign in first.</p>")
        if (call.method == "POST") when (segments.getOrNull(1)) {
            "follow" -> business.followers.add(viewer.id)
            "unfollow" -> business.followers.remove(viewer.id)
            else -> return html(404, business.name, "<p>No such page.</p>")
        }
        val action = if (viewer.id in business.followers) "unfollow" to "Unfollow" else "follow" to "Follow"
        return html(200, business.name, "<h1>${esc(business.name)}</h1><p>${esc(business.category)}, ${esc(business.address)}</p>" +
            "<p>${recommendationCount(business)}; ${business.followers.size} following</p>" +
            "<form method=\"post\" action=\"/pages/${business.id}/${action.first}\"><button>${action.second}</button></form>")
    }

    private fun html(status: Int, title: String, body: String) = Reply(status,
        "<!DOCTYPE html><html><head><title>${esc(title)}</title></head><body>$body</body></html>", "text/html; charset=utf-8")

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** A REST page: its results and the token of the next page (null on the last). */
    private fun <T> restPage(all: List<T>, offset: Int, json: (T) -> Map<String, Any?>) = page(all, offset).let { p ->
        mapOf("results" to p.items.map(json), "page_token" to if (p.hasMore) (offset + PAGE_SIZE).toString() else null)
    }

    private fun author(author: Member?) = author?.let {
        mapOf("author_type" to if (it.profileType == 3) 1 else 0, "display_name" to it.displayName, "id" to it.id.toString(),
            "url" to "$LINK_HOST/profile/${it.id}", "avatar" to null,
            "neighborhood_name" to state.neighborhoods[it.neighborhoodId]?.name)
    }

    private fun contentResults(query: String, offset: Int, member: Member): Map<String, Any?> {
        val posts = postsMatching(query, member).map { post ->
            mapOf("content_type" to "story", "content_data" to mapOf(
                "id" to post.id, "subject" to post.subject, "body" to post.body, "post_type" to 0,
                "thanks" to post.reactions.size, "comments" to post.comments.size, "image_url" to null,
                "url_slug" to "/news_feed/?post=${post.id}", "creation_date" to post.createdAt / 1000,
                "interests_icon" to null, "interests_text" to post.topic, "content_timestamp_text" to relativeTime(post.createdAt),
                "author" to author(state.members[post.authorId])))
        }
        val listings = state.listings.values.filter { matches(query, it.title, it.description) }.map { listing ->
            mapOf("content_type" to "classified", "content_data" to mapOf(
                "id" to listing.id.toString(), "title" to listing.title, "description" to listing.description,
                "price" to java.math.BigDecimal.valueOf(listing.priceCents, 2).toPlainString(), "currency" to "USD",
                "distance" to 0.0, "image_url" to null, "url_slug" to "/for_sale_free/${listing.id}",
                "creation_date" to listing.createdAt / 1000, "interests_icon" to null, "interests_text" to null,
                "content_timestamp_text" to relativeTime(listing.createdAt), "author" to author(state.members[listing.sellerId])))
        }
        val events = state.events.values.filter { it.neighborhoodId == member.neighborhoodId && matches(query, it.title, it.description) }.map { event ->
            mapOf("content_type" to "event", "content_data" to mapOf(
                "id" to event.id.toString(), "title" to event.title, "description" to event.description,
                "thanks" to 0, "comments" to 0, "image_url" to null, "url_slug" to "/events/${event.id}",
                "creation_date" to event.createdAt / 1000, "interests_icon" to null, "interests_text" to null,
                "content_timestamp_text" to relativeTime(event.createdAt),
                "event_timestamp_text" to SimpleDateFormat("EEE, MMM d 'at' h:mm a", Locale.US).format(event.startsAt), "location_text" to event.location,
                "num_going" to event.rsvps.values.count { it.response == 1 }, "author" to author(state.members[event.hostId])))
        }
        return restPage(posts + listings + events, offset) { it }
    }

    /** How long ago an item was made, as the app's rows read it ("45m", "2d"). */
    private fun relativeTime(epochMillis: Long): String {
        val minutes = (System.currentTimeMillis() - epochMillis).coerceAtLeast(0) / 60_000
        return when {
            minutes < 1 -> "now"
            minutes < 60 -> "${minutes}m"
            minutes < 24 * 60 -> "${minutes / 60}h"
            else -> "${minutes / (24 * 60)}d"
        }
    }

    private fun businessResults(query: String, offset: Int, member: Member) =
        restPage(businessesMatching(query, member), offset) { business ->
            mapOf("id" to business.id, "name" to business.name, "avatar" to null, "address" to business.address,
                "hearts" to business.recommendations.size, "is_neighbor_service" to false, "is_nab_fav_winner" to false,
                "url_slug" to business.slug, "phone_number" to business.phone, "public_url" to "$LINK_HOST/pages/${business.slug}",
                "full_address" to business.address, "display_email" to null,
                "recommendations" to business.recommendations.mapNotNull { (authorId, text) ->
                    state.members[authorId]?.let {
                        mapOf("text" to text, "author_id" to it.id, "author_first_name" to it.firstName,
                            "author_last_name" to it.lastName, "author_image" to "",
                            "neighborhood_name" to state.neighborhoods[it.neighborhoodId]?.name.orEmpty(),
                            "author_recommends_page" to true)
                    }
                })
        }

    private fun neighborResults(query: String, offset: Int, member: Member) =
        restPage(neighborsMatching(query, member), offset) { neighbor ->
            mapOf("id" to neighbor.id, "canonical_name" to neighbor.displayName, "gender" to null, "is_lead" to false,
                "is_founding_member" to false, "invite_badge_count" to 0, "photo_url" to null,
                "address_text" to state.neighborhoods[neighbor.neighborhoodId]?.name)
        }

    /** GraphQL root query fields of this part; null when [field] is not one of them. */
    fun query(field: String, arguments: Map<String, Any?>, member: Member): Any? {
        @Suppress("UNCHECKED_CAST")
        val args = (arguments.values.firstOrNull { it is Map<*, *> } as? Map<String, Any?>) ?: arguments
        val query = args["query"]?.toString().orEmpty()
        val cursor = args["cursor"]?.toString()?.toIntOrNull() ?: 0
        val sections = when (field) {
            "searchFeed" -> listOf("BUSINESS", "POST", "USER")
            "searchBusinessFeed" -> listOf("BUSINESS")
            "searchPostFeed" -> listOf("POST")
            "searchNeighborFeed" -> listOf("USER")
            "metablocksStep" -> return onboardingStep(args)
            "findBusiness" -> return businessesMatching(query, member).map { businessObject(it) }
            "business" -> return businessById(arguments["id"])?.let { businessObject(it) }
            // A page of the neighbourhood by that name, or else the place that a new page is made for.
            "searchBusiness" -> return businessesMatching(args["businessName"]?.toString().orEmpty(), member)
                .firstOrNull { it.name.equals(args["businessName"]?.toString()?.trim(), ignoreCase = true) }
                .let { page -> obj("SearchBusinessResult", "business" to page?.let { businessObject(it) },
                    "gaiaBusinessId" to if (page != null) null else "place_${places.size + 1}".also { places[it] = args["fullAddress"].toString() }) }
            else -> return null
        }.mapNotNull { section(it, query, cursor, member) }
        return obj(
            "SearchFeed",
            "query" to query,
            "spellCorrectedQuery" to null,
            "feedRequestId" to UUID.randomUUID().toString(),
            "searchSessionId" to (args["searchSessionId"]?.toString() ?: UUID.randomUUID().toString()),
            "searchResultView" to sections
        )
    }

    /** GraphQL root mutation fields of this part. */
    fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? {
        @Suppress("UNCHECKED_CAST")
        val input = (arguments["input"] as? Map<String, Any?>).orEmpty()
        return when (field) {
            "businessCreateDirectRecommendation" -> {
                val business = businessById(input["businessId"]) ?: throw Failure(404, "not_found", "No such business.")
                val comment = input["comment"]?.toString().orEmpty()
                if (comment.isNotBlank()) business.recommendations[member.id] = comment
                obj("BusinessCreateDirectRecommendationPayload", "success" to comment.isNotBlank())
            }
            // The member may make a business page: the profile that it will belong to.
            "validateBusinessProfile" -> obj("ValidateBusinessProfilePayload",
                "userProfile" to obj("UserProfile", "id" to "user_${member.id}"))
            "tagBusinessToPost", "untagBusinessFromPost", "tagBusinessToComment", "untagBusinessFromComment" -> tag(field, input, member)
            "claimBusinessPage" -> claimPage(input, member)
            // Claiming a page from its link: the page that the slug names.
            "initializeBusinessClaimFlow" -> obj("InitializeBusinessClaimFlowPayload",
                "business" to state.businesses.values.firstOrNull { it.slug == input["slug"] }?.let { businessObject(it) })
            else -> null
        }
    }

    /** The places that searchBusiness found for a new page, by id, with their addresses. */
    private val places = linkedMapOf<String, String>()

    /** Claims a page of the neighbourhood, or makes one for a place that searchBusiness found. */
    @Suppress("UNCHECKED_CAST")
    private fun claimPage(input: Map<String, Any?>, member: Member): Map<String, Any?> {
        val detail = input["businessPageDetail"] as? Map<String, Any?>
        val contact = (input["businessPageContactInfo"] as? Map<String, Any?>).orEmpty()
        val page = businessById(input["pageId"]) ?: detail?.let { d ->
            val address = places[d["gaiaBusinessId"]] ?: throw Failure(404, "not_found", "No such place.")
            Business(state.nextId(), d["name"].toString(), "", address, null, member.neighborhoodId).also { state.businesses[it.id] = it }
        } ?: throw Failure(400, "bad_request", "No page to claim.")
        if (page.ownerId != null && page.ownerId != member.id) throw Failure(403, "forbidden", "This page is claimed.")
        page.ownerId = member.id
        page.email = (contact["email"] as? String)?.takeIf { it.isNotEmpty() }
        page.website = (contact["websiteUrl"] as? String)?.takeIf { it.isNotEmpty() }
        page.phone = (contact["phoneNumber"] as? String)?.takeIf { it.isNotEmpty() } ?: page.phone
        page.topicIds = (contact["topicIds"] as? List<*>).orEmpty().mapNotNull { it.toString().substringAfterLast('_').toIntOrNull() }
        TOPICS.firstOrNull { it.first in page.topicIds }?.let { page.category = it.second }
        return obj("ClaimBusinessPagePayload", "pageId" to page.id.toString())
    }

    /** The businesses that a post (or one of its comments) names. */
    fun taggedIn(postId: Long, commentId: Long?): List<Business> = state.businesses.values.filter {
        if (commentId == null) postId in it.taggedPosts else (postId to commentId) in it.taggedComments
    }

    /** Tags or untags a business on the member's own post or comment, and answers with it as it now reads. */
    private fun tag(field: String, input: Map<String, Any?>, member: Member): Map<String, Any?> {
        val resolvers = resolvers ?: throw Failure(500, "internal", "No resolvers.")
        val business = businessById(input["pageId"] ?: input["businessId"]) ?: throw Failure(404, "not_found", "No such business.")
        val post = input["postId"]?.toString()?.substringAfterLast('_')?.toLongOrNull()?.let { state.posts[it] }
            ?: throw Failure(404, "not_found", "No such post.")
        val comment = input["commentId"]?.toString()?.substringAfterLast('_')?.toLongOrNull()
            ?.let { id -> post.comments.firstOrNull { it.id == id } ?: throw Failure(404, "not_found", "No such comment.") }
        if ((comment?.authorId ?: post.authorId) != member.id) throw Failure(403, "forbidden", "Only the author tags a business.")
        val tagging = field.startsWith("tag")
        if (comment == null) { if (tagging) business.taggedPosts += post.id else business.taggedPosts -= post.id }
        else { if (tagging) business.taggedComments += post.id to comment.id else business.taggedComments -= post.id to comment.id }
        val typename = field.replaceFirstChar { it.uppercase() } + "Payload"
        return if (comment != null) obj(typename, "comment" to resolvers.commentObject(comment, member))
        else obj(typename, "business" to businessObject(business), "post" to resolvers.postObject(post, member))
    }

    /**
     * The business onboarding flow's next step after [args]' current step and action: name,
     * address, review (with its topics), then claiming; a claimed page that needs verification picks a text
     * or a call, and verifying or deferring ends the flow.
     */
    private fun onboardingStep(args: Map<String, Any?>): Map<String, Any?> {
        val context = args["context"]?.toString().orEmpty()
        val pageKnown = Regex("\"page_id\"\\s*:\\s*\"[^\"]+\"").containsMatchIn(context)
        val page = Regex("\"page_id\"\\s*:\\s*\"([^\"]+)\"").find(context)?.groupValues?.get(1)?.let { businessById(it) }
        val settled = page != null && (page.verified || page.verificationDeferred)
        val verificationRequired = !context.contains("\"verification_required\":false")
        val next: String? = when (args["action"]?.toString()) {
            null -> if (pageKnown) "BUSINESS_INFORMATION_REVIEW" else "BUSINESS_NAME_INPUT"
            "BUSINESS_NAME_ENTERED" -> "BUSINESS_ADDRESS_INPUT"
            // The review offers the topics (its screen fetches them) and asks for the contact details.
            "BUSINESS_ADDRESS_ENTERED", "BUSINESS_ADDRESS_ENTERED_BIZ_HAS_PHONE", "BUSINESS_ADDRESS_ENTERED_BIZ_NO_PHONE" -> "BUSINESS_INFORMATION_REVIEW"
            "BUSINESS_TOPIC_SAVED" -> "BUSINESS_INFORMATION_REVIEW"
            "CHANGE_BUSINESS_TOPIC" -> "BUSINESS_TOPIC_SELECTION"
            "BUSINESS_PAGE_CLAIMED" -> if (verificationRequired && !settled) "BUSINESS_VERIFICATION_SELECTION" else null
            // Verified (or left for later), the owner claims the page from its review once more.
            "BUSINESS_VERIFIED", "VERIFICATION_DEFERRED" -> "BUSINESS_INFORMATION_REVIEW"
            "VERIFICATION_TEXT_SELECTED" -> "BUSINESS_VERIFICATION_TEXT"
            "VERIFICATION_CALL_SELECTED" -> "BUSINESS_VERIFICATION_CALL"
            else -> null
        }
        return obj("MetablocksStep", "id" to next, "terminateFlow" to (next == null),
            "flowVersion" to (args["flowVersion"]?.toString() ?: ""))
    }

    /** Business ids are "business_<number>"; a bare number is read too. */
    fun businessById(id: Any?): Business? =
        id?.toString()?.substringAfterLast('_')?.toLongOrNull()?.let { state.businesses[it] }

    fun businessObject(business: Business) = obj(
        "Business",
        "__interfaces" to listOf("BusinessResult", "FindBusinessResult"),
        "id" to "business_${business.id}",
        "legacyBusinessId" to business.id.toString(),
        "name" to business.name,
        "description" to business.category,
        "avatarPhoto" to obj("Photo", "url" to ""),
        "recommendations" to obj("BusinessRecommendations", "globalSupporterCount" to business.recommendations.size),
        "staticMapUrl" to null,
        "address" to obj("Address", "formatted" to business.address),
        "urlPath" to "/pages/${business.slug}",
        "topics" to listOf(obj("Topic", "name" to business.category, "urlPath" to "/topic/${business.category.lowercase()}",
            "id" to "topic_${topicId(business)}", "legacyTopicId" to topicId(business).toString())),
        "owner" to business.ownerId?.let { obj("UserProfile", "id" to "user_$it") },
        "coverPhoto" to null,
        "phoneNumber" to business.phone,
        "email" to business.email,
        "websiteUrl" to business.website,
        "businessClaimVerification" to obj("BusinessClaimVerification", "required" to (business.phone != null),
            "deferrable" to true, "verifiablePhoneNumber" to business.phone)
    )

    private fun topicId(business: Business) = TOPICS.firstOrNull { it.second == business.category }?.first ?: 0

    private fun matches(query: String, vararg texts: String): Boolean {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val text = texts.joinToString(" ").lowercase()
        return words.isNotEmpty() && words.all { text.contains(it) }
    }

    fun businessesMatching(query: String, member: Member): List<Business> =
        state.businesses.values.filter { it.neighborhoodId == member.neighborhoodId && matches(query, it.name, it.category) }

    fun postsMatching(query: String, member: Member): List<Post> =
        state.postsFor(member).filter { matches(query, it.subject, it.body) }

    fun neighborsMatching(query: String, member: Member): List<Member> =
        state.members.values.filter { it.neighborhoodId == member.neighborhoodId && it.id != member.id && matches(query, it.firstName, it.lastName) }

    private fun <T> page(all: List<T>, offset: Int) =
        Page(all.drop(offset).take(PAGE_SIZE), offset, all.size > offset + PAGE_SIZE)

    private fun section(type: String, query: String, cursor: Int, member: Member): Map<String, Any?>? {
        val (title, page, items) = when (type) {
            "BUSINESS" -> page(businessesMatching(query, member), cursor).let { Triple("Businesses", it, it.items.map(::businessNode)) }
            "POST" -> page(postsMatching(query, member), cursor).let { Triple("Posts", it, it.items.map(::postNode)) }
            else -> page(neighborsMatching(query, member), cursor).let { Triple("Neighbors", it, it.items.map(::neighborNode)) }
        }
        if (items.isEmpty()) return null
        return obj(
            "SearchResultSection",
            "__interfaces" to listOf("SearchResultView"),
            "type" to type,
            "title" to styledText(title),
            "subtitle" to null,
            "icon" to null,
            "externalLink" to null,
            "searchResultItems" to obj(
                "SearchResultItemConnection",
                "pageInfo" to obj("PageInfo", "hasNextPage" to page.hasMore,
                    "endCursor" to if (page.hasMore) (page.offset + PAGE_SIZE).toString() else null),
                "edges" to items.mapIndexed { i, node -> obj("SearchResultItemEdge", "cursor" to (page.offset + i).toString(), "node" to node) }
            )
        )
    }

    private fun node(type: String, id: Long, title: String, subtitle: String?, body: String?, url: String, detail: String?) = obj(
        "SearchResultItem",
        "trackingId" to "search_${type}_$id",
        "contentId" to id.toString(),
        "contentWelrotraId" to "${type}_$id",
        "contentType" to type,
        "title" to styledText(title),
        "subtitle" to subtitle?.let { styledText(it) },
        "image" to null,
        "body" to body?.let { styledText(it) },
        "bodyImage" to null,
        "actionButton" to null,
        "url" to url,
        "details" to detail?.let { listOf(styledText(it)) },
        "badges" to emptyList<Any?>()
    )

    private fun businessNode(business: Business) = node(
        "business", business.id, business.name, business.category,
        recommendationCount(business), "$LINK_HOST/pages/${business.slug}", business.address
    )

    private fun postNode(post: Post) = node(
        "post", post.id, post.subject, state.members[post.authorId]?.displayName, post.body,
        "$LINK_HOST/news_feed/?post=${post.id}", state.neighborhoods[post.neighborhoodId]?.name
    )

    private fun neighborNode(neighbor: Member) = node(
        "user", neighbor.id, neighbor.displayName, state.neighborhoods[neighbor.neighborhoodId]?.name, null,
        "$LINK_HOST/profile/${neighbor.id}", null
    )

    /**
     * The feed's tiles of the neighbourhood's businesses (a list rollup), the most recommended
     * first: a tile opens the business's page, and its button recommends the business (the app's
     * support call, PageRepository.updateSupportAndFollowPage).
     */
    fun businessTiles(member: Member): Map<String, Any?>? {
        val businesses = state.businesses.values.filter { it.neighborhoodId == member.neighborhoodId }
            .sortedByDescending { it.recommendations.size }.ifEmpty { return null }
        fun buttonState(text: String) = obj("StyledButtonState", "type" to "BRAND", "variant" to "OUTLINED", "size" to "SMALL", "enabled" to true,
            "content" to obj("StyledButtonContent", "text" to text, "icon" to null, "image" to null, "iconV2" to null),
            "action" to obj("RecommendBusinessPageAction", "__interfaces" to listOf("StandardAction"),
                "standardActionType" to "RECOMMEND_BUSINESS_PAGE_ACTION_V1", "trackingEvent" to null, "trackingMetadata" to null))
        return obj("FeedItemListRollup", "__interfaces" to listOf("FeedItem"), "trackingId" to UUID.nameUUIDFromBytes("business_tiles".toByteArray()).toString(),
            "legacyAnalyticsId" to "business_tiles", "analyticsScope" to null, "analyticsPayload" to null,
            "rollupTitle" to styledText("Businesses your neighbours recommend"), "rollupSubtitle" to null, "rollupCTAButton" to null,
            "promoTrackingData" to null, "rollupContentType" to "LIGHTWEIGHT_RECOMMENDATION", "feedItemMenu" to null,
            "rollupItems" to businesses.map { business ->
                obj("RollupItemListCard", "rollupItemType" to "LIST_CARD", "item" to obj("FeedItemPage",
                    "__interfaces" to listOf("FeedItem"), "legacyAnalyticsId" to business.id.toString(), "analyticsPayload" to null,
                    "trackingId" to UUID.nameUUIDFromBytes("business_${business.id}".toByteArray()).toString()),
                    "topText" to styledText(business.name), "bottomText" to styledText("${business.category} · ${recommendationCount(business)}"),
                    "image" to null, "topContent" to null, "cardDeepLink" to "$LINK_HOST/pages/${business.slug}", "showCtaOnClick" to false,
                    "ctaButton" to obj("StyledButton", "toggleable" to true, "loading" to null,
                        "unclicked" to buttonState("Recommend"), "actionComplete" to buttonState("Recommended")))
            })
    }

    fun recommendationCount(business: Business): String = when (val count = business.recommendations.size) {
        0 -> "No recommendations yet"
        1 -> "Recommended by 1 neighbor"
        else -> "Recommended by $count neighbors"
    }

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        private const val PAGE_SIZE = 10
        /** The topics that a page may be listed under, by id. */
        val TOPICS = listOf(1 to "Bakery", 2 to "Bike shop", 3 to "Cafe", 4 to "Lawn service", 5 to "Plumber", 6 to "Tutor")
        private const val TOPIC_PATH = "/api/pages/recommendations/topic/"
        val QUERY_FIELDS = setOf("searchFeed", "searchBusinessFeed", "searchPostFeed", "searchNeighborFeed", "findBusiness", "business", "metablocksStep", "searchBusiness")
        val MUTATION_FIELDS = setOf("businessCreateDirectRecommendation", "validateBusinessProfile", "tagBusinessToPost",
            "untagBusinessFromPost", "tagBusinessToComment", "untagBusinessFromComment", "claimBusinessPage", "initializeBusinessClaimFlow")
        /** The host of the links that the app's UrlRouter reads (the path is what it matches). */
        private const val LINK_HOST = "https://neighbors.example"

        /** The neighbourhood's businesses, recommended by some of its members. */
        fun seed(state: BackendState, neighborhoodId: Long) {
            listOf(
                Business(7501, "Ana's Plumbing", "Plumber", "21 Cedar Row", "+15550107501", neighborhoodId)
                    .apply { recommendations[1004] = "Quick and fair, fixed our sink in an hour." },
                Business(7502, "Green Thumb Lawn Care", "Lawn service", "5 Hill Road", "+15550107502", neighborhoodId),
                Business(7503, "Corner Bakery", "Bakery", "2 Main Square", null, neighborhoodId)
                    .apply { recommendations[1002] = "Best sourdough around."; recommendations[1003] = "Lovely pastries." }
            ).forEach { state.businesses[it.id] = it }
        }
    }
}
