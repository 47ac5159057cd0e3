/*
 * Stand-in for the app's backend (not the real service): the GraphQL side of the local server.
 * Root fields of the app's Apollo operations are resolved here, and BackendState's records are
 * turned into GraphQL objects (maps, see GraphQl.kt) with the fields that the operations' documents
 * select and that their RESPONSE_FIELDS require.
 */
package localbackend

import localbackend.LocalBackend.Failure
import java.util.UUID

class GraphQlResolvers(private val state: BackendState, private val baseUrl: () -> String) {

    private val autoplayOptions = listOf("wifi_only" to "On Wi-Fi only", "enabled" to "Always", "disabled" to "Never")

    private val searchBusiness = SearchBusinessRoutes(state, this)

    private val classifieds = ClassifiedsGraphQl(state, this)

    private val composition = CompositionGraphQl(state)

    private val settings = SettingsGraphQl(state, baseUrl)
    private val hoods = NeighborhoodGraphQl(state)

    private val profile = ProfileGraphQl(state, this)
    private val feedActions = FeedActionsRoutes(state)
    private val onboarding = OnboardingRoutes(state)

    val feedExtras = FeedExtrasGraphQl(state) { post, member -> postObject(post, member) }
    val geoTags = GeoTagGraphQl(state)

    private val reactionNames = listOf("like" to "#E0245E", "love" to "#7B3FE4", "sad" to "#FFB300", "thank" to "#1B998B")

    fun resolve(operationType: String, field: String, arguments: Map<String, Any?>, member: Member?): Any? {
        if (operationType == "mutation") return mutation(field, arguments, signedIn(member))
        return when (field) {
            "requestId" -> UUID.randomUUID().toString()
            "me" -> me(signedIn(member))
            "launchControlExperiments" -> emptyList<Any?>()
            "post", "node" -> postById(arguments["id"] ?: arguments["legacyPostId"])?.let { postObject(it, signedIn(member)) }
            "feedItem" -> postById(arguments["feedItemId"])?.let { feedItem(it, signedIn(member)) }
            "comment" -> commentById(arguments["commentId"])?.let { (_, comment) -> commentObject(comment, signedIn(member)) }
            "classifiedFeedItem" -> listingById(arguments["classifiedId"])?.let { classifiedFeedItem(it, signedIn(member)) }
            in SearchBusinessRoutes.QUERY_FIELDS -> searchBusiness.query(field, arguments, signedIn(member))
            in ClassifiedsGraphQl.QUERY_FIELDS -> classifieds.query(field, arguments, signedIn(member))
            in geoTags.queryFields -> geoTags.query(field, arguments)
            in hoods.queryFields -> hoods.query(field, arguments, signedIn(member))
            "inviteeAccepted" -> onboarding.inviteeAccepted(signedIn(member), arguments["inviteeId"])
            "welcomeMessageToChat" -> profile.welcomeMessageToChat(signedIn(member), arguments["recipientId"])
            else -> unserved(operationType, field)
        }
    }

    /** A root field that this stand-in does not hold yet resolves to null; the log names it. */
    private fun unserved(operationType: String, field: String): Any? {
        println("localbackend: no resolver for $operationType field $field")
        return null
    }

    private fun signedIn(member: Member?): Member =
        member ?: throw Failure(401, "unauthenticated", "Sign in first.")

    private fun postById(id: Any?): Post? = id?.toString()?.let { text ->
        // A post opens by its id or by its share id (the detail screen takes the share id).
        state.posts[text.removePrefix("post_").removePrefix("share_").toLongOrNull() ?: -1]
    }

    private fun commentById(id: Any?): Pair<Post, Comment>? {
        val commentId = id?.toString()?.removePrefix("comment_")?.toLongOrNull() ?: return null
        return state.posts.values.firstNotNullOfOrNull { post -> post.comments.firstOrNull { it.id == commentId }?.let { post to it } }
    }

    /** A listing's id, or the UUID made from it that the REST listings carry (ClassifiedsRoutes). */
    private fun listingById(id: Any?): Listing? = id?.toString()?.removePrefix("classified_")
        ?.let { it.toLongOrNull() ?: runCatching { java.util.UUID.fromString(it).leastSignificantBits }.getOrNull() }?.let { state.listings[it] }

    private fun notFound(what: String): Nothing = throw Failure(404, "not_found", "No such $what.")

    /** Reaction ids name what was reacted to and who reacted: reaction_<post or comment id>_<member id>. */
    private fun reactionId(contentId: Long, memberId: Long) = "reaction_${contentId}_$memberId"

    private fun removeReaction(reactionId: String?, member: Member): Pair<Post, Comment?> {
        val contentId = reactionId?.removePrefix("reaction_")?.substringBefore('_')?.toLongOrNull() ?: notFound("reaction")
        state.posts[contentId]?.let { post ->
            post.reactions.remove(member.id)
            return post to null
        }
        val (post, comment) = commentById(contentId) ?: notFound("reaction")
        comment.reactions.remove(member.id)
        return post to comment
    }

    private fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? = when (field) {
        "createPostV2", "createPost" -> createPost(input(arguments), member)
        "createComment", "createCommentV2" -> {
            val input = input(arguments)
            val post = postById(input["postId"]) ?: notFound("post")
            val body = input["body"]?.toString().orEmpty()
            if (body.isBlank()) {
                obj("MutationError", "errorName" to "INVALID_BODY", "message" to "Write something to comment.",
                    "errorCode" to 400, "retryable" to false)
            } else {
                val parent = input["parentCommentId"]?.toString()?.removePrefix("comment_")?.toLongOrNull()
                val comment = state.addComment(post, member, body, parent)
                comment.tags = ((input["metadata"] as? Map<*, *>)?.get("tags") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                obj("CreateCommentPayload", "comment" to commentObject(comment, member))
            }
        }
        "editPost" -> {
            val input = input(arguments)
            val post = postById(input["postId"]) ?: notFound("post")
            if (post.authorId != member.id) throw Failure(403, "forbidden", "Only the author can edit this post.")
            input["subject"]?.let { post.subject = it.toString() }
            input["body"]?.let { post.body = it.toString() }
            input["category"]?.let { post.topic = it.toString() }
            post.editedAt = System.currentTimeMillis()
            obj("EditPostPayload", "post" to postObject(post, member))
        }
        "deletePost" -> {
            val post = postById(input(arguments)["postId"]) ?: notFound("post")
            if (post.authorId != member.id) throw Failure(403, "forbidden", "Only the author can delete this post.")
            state.posts.remove(post.id)
            obj("DeletePostPayload", "postId" to "post_${post.id}")
        }
        "deleteComment" -> {
            val (post, comment) = commentById(input(arguments)["commentId"]) ?: notFound("comment")
            if (comment.authorId != member.id) throw Failure(403, "forbidden", "Only the author can delete this comment.")
            post.comments.removeAll { it.id == comment.id || it.parentCommentId == comment.id }
            obj("DeleteCommentPayload", "comment" to obj("Comment", "id" to "comment_${comment.id}"))
        }
        "editComment" -> {
            val input = input(arguments)
            val (_, comment) = commentById(input["commentId"]) ?: notFound("comment")
            if (comment.authorId != member.id) throw Failure(403, "forbidden", "Only the author can edit this comment.")
            input["body"]?.let { comment.body = it.toString() }
            obj("EditCommentPayload", "comment" to commentObject(comment, member))
        }
        "addReactionToPost" -> {
            val input = input(arguments)
            val post = postById(input["postId"]) ?: notFound("post")
            post.reactions[member.id] = input["reactionName"]?.toString() ?: "like"
            obj("AddReactionToPostPayload", "post" to postObject(post, member))
        }
        "addReactionToComment" -> {
            val input = input(arguments)
            val (_, comment) = commentById(input["commentId"]) ?: notFound("comment")
            comment.reactions[member.id] = input["reactionName"]?.toString() ?: "like"
            obj("AddReactionToCommentPayload", "comment" to commentObject(comment, member), "commentSharingNUX" to null)
        }
        "removeReactionFromPost", "removeReactionFromComment" -> {
            val (post, comment) = removeReaction(input(arguments)["reactionId"]?.toString(), member)
            obj("RemoveReactionPayload", "post" to postObject(post, member), "comment" to comment?.let { commentObject(it, member) })
        }
        "createClassified" -> {
            val input = input(arguments)
            val title = input["title"]?.toString().orEmpty()
            if (title.isBlank()) throw Failure(400, "invalid_parameter", "A listing needs a title.")
            val listing = Listing(state.nextId(), member.id, title, input["description"]?.toString().orEmpty(),
                priceCents(input["price"]), System.currentTimeMillis(), topicId = input["topicId"]?.toString()?.toLongOrNull())
            // Each photo names its uploaded file by the policy's path ("<media id>/<file name>").
            listing.photoIds.addAll((input["imageS3Paths"] as? List<*>).orEmpty().mapNotNull {
                (it as? Map<*, *>)?.get("s3Path")?.toString()?.substringBefore('/')?.toLongOrNull()?.takeIf { id -> id in state.media } })
            state.listings[listing.id] = listing
            obj("CreateClassifiedPayload", "classified" to classifiedObject(listing, member))
        }
        "updateClassified" -> {
            val input = input(arguments)
            val listing = ownListing(input["classifiedId"], member)
            input["title"]?.let {
                if (it.toString().isBlank()) throw Failure(400, "invalid_parameter", "A listing needs a title.")
                listing.title = it.toString()
            }
            input["description"]?.let { listing.description = it.toString() }
            if (input.containsKey("price")) listing.priceCents = priceCents(input["price"])
            input["topicId"]?.let { listing.topicId = it.toString().toLongOrNull() }
            obj("UpdateClassifiedPayload", "classified" to classifiedObject(listing, member))
        }
        "deleteClassified" -> {
            val listing = ownListing(input(arguments)["classifiedId"], member)
            state.listings.remove(listing.id)
            obj("DeleteClassifiedPayload", "classifiedId" to "classified_${listing.id}")
        }
        "classifiedMarkSold", "classifiedMarkUnsold" -> {
            val listing = ownListing(input(arguments)["classifiedId"], member)
            listing.sold = field == "classifiedMarkSold"
            listing.buyerId = input(arguments)["buyerId"]?.toString()?.toLongOrNull()?.takeIf { listing.sold }
            obj("ClassifiedMarkSoldPayload", "classifiedFeedItem" to classifiedFeedItem(listing, member))
        }
        "createSavedClassifieds", "removeSavedClassifieds" -> {
            val listings = (input(arguments)["classifiedIds"] as? List<*>).orEmpty().mapNotNull { listingById(it) }
            listings.forEach { if (field == "createSavedClassifieds") it.savedBy.add(member.id) else it.savedBy.remove(member.id) }
            obj("SavedClassifiedsPayload", "classifieds" to listings.map { classifiedObject(it, member) })
        }
        "createEvent" -> {
            val input = input(arguments)
            val title = input["title"]?.toString().orEmpty()
            if (title.isBlank()) throw Failure(400, "invalid_parameter", "An event needs a title.")
            val event = Event(state.nextId(), member.id, title, input["description"]?.toString().orEmpty(),
                eventTime(input["startTime"]), eventLocation(input["location"]), member.neighborhoodId,
                input["category"]?.toString() ?: "USER", input["isPublic"] as? Boolean ?: true,
                (input["location"] as? Map<*, *>)?.get("address")?.toString().orEmpty())
            event.rsvps[member.id] = Rsvp(1, 1, 0, "")
            state.events[event.id] = event
            // An event made in a group is announced in the group's feed.
            input["groupId"]?.toString()?.toLongOrNull()?.let { groupId ->
                state.createPost(member, event.title, event.description, "EVENT", groupId, emptyList()).eventId = event.id
            }
            obj("CreateEventPayload", "event" to eventObject(event, member))
        }
        "updateEvent" -> {
            val input = input(arguments)
            val event = ownEvent(input["id"], member)
            input["title"]?.let { event.title = it.toString() }
            input["description"]?.let { event.description = it.toString() }
            input["startTime"]?.let { event.startsAt = eventTime(it) }
            input["location"]?.let {
                event.location = eventLocation(it)
                event.address = (it as? Map<*, *>)?.get("address")?.toString().orEmpty()
            }
            input["category"]?.let { event.category = it.toString() }
            (input["isPublic"] as? Boolean)?.let { event.isPublic = it }
            obj("UpdateEventPayload", "event" to eventObject(event, member))
        }
        "deleteEvent" -> {
            val event = ownEvent(input(arguments)["id"], member)
            state.events.remove(event.id)
            obj("DeleteEventPayload", "eventId" to "event_${event.id}")
        }
        "setNUXStateSeen", "setNUXStateComplete" -> {
            if (field == "setNUXStateComplete") onboarding.completeNux(member, input(arguments)["name"]?.toString())
            obj("SetNUXStatePayload", "userProfile" to userProfile(member))
        }
        "createBookmark", "deleteBookmark" -> {
            val post = postById(input(arguments)["contentId"]) ?: notFound("post")
            if (field == "createBookmark") post.bookmarkedBy.add(member.id) else post.bookmarkedBy.remove(member.id)
            obj("BookmarkPayload", "contentId" to post.id.toString())
        }
        "changeUserGroupMembership" -> {
            val input = input(arguments)
            val group = groupBy(mapOf("secureId" to input["secureId"])) ?: notFound("group")
            when (input["membershipChangeAction"]) {
                "JOIN", "REQUEST" -> group.memberIds.add(member.id)
                "RESPOND" -> if (group.invitedIds.remove(member.id)) group.memberIds.add(member.id) else notFound("invitation")
                "LEAVE", "CANCEL" -> group.memberIds.remove(member.id).also { group.invitedIds.remove(member.id) }
                else -> throw Failure(400, "invalid_parameter", "Unknown membership change.")
            }
            obj("ChangeUserGroupMembershipPayload", "userGroup" to userGroup(group, member))
        }
        in SearchBusinessRoutes.MUTATION_FIELDS -> searchBusiness.mutation(field, arguments, member)
        in SettingsGraphQl.MUTATION_FIELDS -> settings.mutation(field, arguments, member)
        "updateVideoAutoplayPreference" -> {
            val name = input(arguments)["selectedAutoplayOption"]?.toString()
            if (autoplayOptions.none { it.first == name }) throw Failure(400, "invalid_parameter", "Unknown autoplay option.")
            state.feedPreferences.getOrPut(member.id) { FeedPreferences() }.videoAutoplay = name!!
            obj("UpdateVideoAutoplayPreferencePayload", "videoPreferences" to videoPreferences(member))
        }
        "setNeighborhoodFollowStatuses" -> hoods.mutation(arguments, member)
        in ProfileGraphQl.MUTATION_FIELDS -> profile.mutation(field, arguments, member)
        in OnboardingRoutes.MUTATION_FIELDS -> onboarding.updatePhoneConfirmation(member, input(arguments))
        in FeedExtrasGraphQl.MUTATION_FIELDS -> feedExtras.mutation(field, arguments, member)
        in ClassifiedsGraphQl.MUTATION_FIELDS -> classifieds.mutation(field, arguments, member)
        in FeedActionsRoutes.MUTATION_FIELDS -> feedActions.mutation(field, input(arguments), member) { postObject(it, member) }
        else -> unserved("mutation", field)
    }

    /** A group by its secure id (group_<id>) or its group id. */
    private fun groupBy(arguments: Map<String, Any?>): Group? {
        val id = (arguments["secureId"] ?: arguments["groupId"])?.toString()?.removePrefix("group_")?.toLongOrNull()
        return id?.let { state.groups[it] }
    }

    private fun userGroup(group: Group, member: Member) = obj(
        "UserGroup",
        "name" to group.name,
        "about" to group.description,
        "secureId" to "group_${group.id}",
        "groupId" to group.id.toString(),
        "imageUrl" to "",
        "memberCount" to group.memberIds.size,
        "privacy" to group.privacy,
        "geographicScope" to group.scope,
        "geographyText" to (listOf(state.members[group.creatorId]?.neighborhoodId) + group.neighborhoodIds).mapNotNull { state.neighborhoods[it]?.name }.joinToString(", "),
        "actions" to obj("UserGroupActions",
            "canChangeMembershipTo" to when (member.id) { in group.memberIds -> "LEAVE"; in group.invitedIds -> "RESPOND"; else -> "JOIN" },
            "inviteActions" to emptyList<Any?>(), "toolsMenuActions" to toolsMenuActions(group, member),
            "showShareSheet" to true, "canReviewPendingRequests" to (member.id in group.adminIds),
            "pendingMemberCount" to 0, "canUpdateCoverPhoto" to (member.id in group.adminIds))
    )

    /** UserGroupsToolsMenuActionType: what the member may do with the group from its page's menu. */
    private fun toolsMenuActions(group: Group, member: Member): List<String> {
        val admin = member.id in group.adminIds
        val joined = member.id in group.memberIds
        return listOfNotNull("VIEW_GROUP_INFO", "VIEW_MEMBERS".takeIf { joined }, "EDIT_NAME_AND_DESCRIPTION".takeIf { admin },
            "REPORT_GROUP".takeIf { !admin }, "LEAVE_GROUP".takeIf { joined && !admin }, "DELETE_GROUP".takeIf { admin })
    }

    private fun groupsFeed(member: Member, arguments: Map<String, Any?>): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        val args = (arguments["groupsFeedArgs"] as? Map<String, Any?>) ?: arguments
        val group = groupBy(args) ?: return null
        val posts = state.posts.values.filter { it.groupId == group.id }.sortedByDescending { it.createdAt }
        return obj("Feed", "nextPage" to null, "feedItems" to posts.map { feedItem(it, member) })
    }

    private fun groupsSections(member: Member, query: String? = null): List<Map<String, Any?>> {
        val (mine, others) = state.groups.values.filter { query == null || it.name.contains(query.trim(), ignoreCase = true) }
            .partition { member.id in it.memberIds }
        val invitations = if (query != null) emptyList() else others.filter { member.id in it.invitedIds }.map { group ->
            obj("UserGroupsRollupLargeItem", "id" to "group_${group.id}", "trackingId" to "invitation_${group.id}",
                "title" to styledText(group.name), "subtitle" to styledText("${group.memberIds.size} members"),
                "image" to obj("Image", "url" to "", "imageMetadata" to null), "descriptionImage" to null,
                "deeplinkUrl" to "/groups/${group.id}", "membershipAction" to "RESPOND")
        }
        return listOfNotNull(obj("UserGroupsRollupLargeSectionItem", "itemType" to "LARGE_ROLLUP_WITH_OVERLAY", "id" to "invitations",
            "trackingId" to "invitations", "cursor" to "", "hasMoreItems" to false, "title" to styledText("Invitations"),
            "items" to invitations).takeIf { invitations.isNotEmpty() }) +
            listOf("Your groups" to mine, "Discover groups" to others.filter { query != null || member.id !in it.invitedIds }).filter { it.second.isNotEmpty() }.mapIndexed { i, (title, groups) ->
            obj("UserGroupsListSectionItem", "itemType" to "GROUPS_LIST", "id" to "section_$i", "trackingId" to "section_$i",
                "cursor" to "", "hasMoreItems" to false, "titleV2" to styledText(title),
                "items" to groups.map { group ->
                    obj("UserGroupsListItem", "id" to "group_${group.id}", "trackingId" to "group_${group.id}",
                        "title" to styledText(group.name), "subtitle" to styledText("${group.memberIds.size} members"),
                        "image" to obj("Image", "url" to "", "imageMetadata" to null),
                        "deeplinkUrl" to "/groups/${group.id}",
                        "membershipAction" to if (member.id in group.memberIds) "NONE" else "JOIN")
                })
        }
    }

    private fun ownListing(id: Any?, member: Member): Listing {
        val listing = listingById(id) ?: notFound("listing")
        if (listing.sellerId != member.id) throw Failure(403, "forbidden", "Only the seller can change this listing.")
        return listing
    }

    /** Prices are whole units of the listing's currency, as the app reads them; kept here in cents. */
    private fun priceCents(price: Any?): Long =
        price?.toString()?.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0

    private fun priceText(cents: Long) = (cents / 100).toString()

    private fun classifiedObject(listing: Listing, member: Member) = obj(
        "Classified",
        "__interfaces" to listOf("ModeratableContent"),
        "id" to "classified_${listing.id}",
        "legacyClassifiedId" to listing.id.toString(),
        "timestampText" to relativeTime(listing.createdAt),
        "author" to authorObject(state.members.getValue(listing.sellerId)),
        "isFlagged" to false,
        "isSaved" to (member.id in listing.savedBy),
        "isMutable" to (listing.sellerId == member.id),
        "createdAt" to timestamp(listing.createdAt),
        "audienceType" to "NEIGHBORHOOD",
        "status" to "ACTIVE",
        "distance" to obj("Distance", "miles" to 0.0),
        "isSold" to listing.sold,
        "isStale" to classifieds.stale(listing),
        "currency" to "USD",
        "originalPrice" to null,
        "price" to priceText(listing.priceCents),
        "nextPrice" to classifieds.nextPrice(listing),
        "version" to 1,
        "title" to listing.title,
        "description" to listing.description,
        "topic" to classifieds.topic(listing),
        "photos" to listing.photoIds.map { obj("Image", "url" to "${baseUrl()}/media/$it", "imageMetadata" to null) },
        "privateMessageCount" to 0,
        "shareText" to listing.title,
        "charity" to null,
        "donationPercentage" to null,
        "moderationInfo" to obj("ContentModerationInfo", "moderationSummaryV3" to null)
    )

    internal fun classifiedFeedItem(listing: Listing, member: Member) = obj(
        "ClassifiedFeedItem", "classifiedDaysUntilStale" to 30, "classifiedIsNearingStale" to false,
        "classified" to classifiedObject(listing, member), "classifiedSuggestedActions" to emptyList<Any?>(),
        "interestedBuyers" to classifieds.interestedBuyers(listing)
    )

    private fun classifiedsFeed(member: Member, arguments: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val args = (arguments["classifiedsFeedArgs"] as? Map<String, Any?>) ?: arguments
        val pageSize = (args["pageSize"] as? Number)?.toInt() ?: 20
        val start = args["nextPage"]?.toString()?.toIntOrNull() ?: 0
        val listings = state.listings.values
            .filter { state.members[it.sellerId]?.neighborhoodId == member.neighborhoodId }
            .filter { args["mode"] != "FREE" || it.priceCents == 0L }
            .sortedByDescending { it.createdAt }
        val page = listings.drop(start).take(pageSize)
        return obj(
            "ClassifiedsFeed",
            "nextPage" to if (start + page.size < listings.size) (start + page.size).toString() else null,
            "feedItems" to page.map { listing ->
                obj("FeedItemClassified", "__interfaces" to listOf("FeedItem"), "trackingId" to "classified_${listing.id}",
                    "analyticsPayload" to null, "legacyAnalyticsId" to listing.id.toString(), "footerText" to null,
                    "footerLink" to null, "classified" to classifiedObject(listing, member))
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun input(arguments: Map<String, Any?>): Map<String, Any?> =
        (arguments["input"] as? Map<String, Any?>).orEmpty()

    private fun createPost(input: Map<String, Any?>, member: Member): Any {
        // A poll (PollInput) asks its question as the post's subject and explains it in the body.
        val poll = input["poll"] as? Map<*, *>
        val body = input["body"]?.toString() ?: poll?.get("description")?.toString().orEmpty()
        if (body.isBlank() && poll == null) {
            return obj("MutationError", "errorName" to "INVALID_BODY", "message" to "Write something to post.",
                "errorCode" to 400, "retryable" to false)
        }
        // Sent with a reminder version, words that may hurt a neighbour are answered with the reminder to show.
        val reminder = feedExtras.reminderFor("${input["subject"] ?: ""} $body").takeIf { input["reminderVersion"] != null }
        if (reminder != null) return obj("PostEditSuggestionError", "__interfaces" to listOf("MutationError"), "errorName" to "EDIT_SUGGESTION",
            "message" to "Please review your post.", "errorCode" to 400, "retryable" to true, "editReason" to reminder)
        val groupId = input["groupId"]?.toString()?.removePrefix("group_")?.toLongOrNull()
        // Each attachment names its uploaded file by the policy's path ("<media id>/<file name>").
        val mediaIds = (input["attachments"] as? List<*>).orEmpty().mapNotNull { attachment ->
            val typed = (attachment as? Map<*, *>)?.values?.firstOrNull { it is Map<*, *> } as? Map<*, *>
            val file = typed?.get("file") as? Map<*, *>
            file?.get("s3Path")?.toString()?.substringBefore('/')?.toLongOrNull()?.takeIf { it in state.media }
        }
        val post = state.createPost(member, (input["subject"] ?: poll?.get("question"))?.toString().orEmpty(), body,
            input["category"]?.toString(), groupId, mediaIds)
        geoTags.tag(post.id, input["metadata"] as? Map<*, *>)
        post.poll = poll?.let { Poll(state.nextId(), (it["optionList"] as? List<*>).orEmpty().map { option -> option.toString() }) }
        return obj("CreatePostPayload", "post" to postObject(post, member))
    }

    private fun me(member: Member): Map<String, Any?> {
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        return obj(
            "Me",
            "user" to userProfile(member),
            "neighborhood" to hoods.neighborhood(hood, member) + hoods.nearbyField(member),
            "availableAudiences" to composition.availableAudiences(member),
            "primaryAddress" to geoTags.primaryAddress(member),
            *profile.meFields(member),
            *feedExtras.meFields(member),
            *onboarding.meFields(member),
            *ViralityRoutes(state).meFields(member),
            *classifieds.meFields(member),
            "personalizedFeed" to { arguments: Map<String, Any?> -> feed(member, arguments) },
            "classifiedsFeed" to { arguments: Map<String, Any?> -> classifiedsFeed(member, arguments) },
            "userGroup" to { arguments: Map<String, Any?> -> groupBy(arguments)?.let { userGroup(it, member) } },
            "groupsFeed" to { arguments: Map<String, Any?> -> groupsFeed(member, arguments) },
            // Each section goes whole in the first page (hasMoreItems false): a page after its cursors holds no more.
            "userGroupsSections" to { a: Map<String, Any?> -> if ((a["userGroupsSectionArgs"] as? Map<*, *>)?.get("cursors") != null) emptyList() else groupsSections(member) },
            "userGroupsSectionSearchV3" to { a: Map<String, Any?> -> obj("UserGroupsSectionSearch", "trackingId" to UUID.randomUUID().toString(), "sectionItems" to groupsSections(member, a["query"]?.toString())) },
            "navBadges" to obj("NavBadges", "refetchInterval" to 300, "badges" to listOf("HOME", "USER_GROUPS").map {
                obj("NavBadge", "name" to it, "displayBadge" to false)
            }),
            "notificationFeed" to feedExtras.notificationFeed(member),
            "homeNavigationTabs" to obj("HomeNavigationTabs", "navigationTabs" to listOf(
                obj("PersonalizedFeedHomeNavigationTab", "label" to "For you", "clientId" to "personalized",
                    "homeNavigationTabType" to "PERSONALIZED_FEED", "orderingMode" to null, "analyticsPayload" to null,
                    "trackingEventName" to null, "swipeTrackingEventName" to null)
            ) + listOfNotNull(obj("PopularPostsHomeNavigationTab", "label" to "Popular", "clientId" to "popular",
                    "homeNavigationTabType" to "POPULAR_POSTS", "topic" to "ALL", "analyticsPayload" to null,
                    "trackingEventName" to null, "swipeTrackingEventName" to null).takeIf { state.feedPreferences[member.id]?.hidePopularPosts != true })),
            "popularPostsFeed" to { _: Map<String, Any?> ->
                // The neighbourhood's posts with the most reactions and comments, on one page.
                val popular = state.postsFor(member).filter { it.reactions.isNotEmpty() || it.comments.isNotEmpty() }
                    .sortedByDescending { it.reactions.size + it.comments.size }
                obj("PopularPostsFeed", "feedRenderId" to UUID.randomUUID().toString(), "nextPage" to null, "feedItems" to popular.map { feedItem(it, member) })
            }
        )
    }

    private fun feed(member: Member, arguments: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val args = (arguments["mainFeedArgs"] as? Map<String, Any?>) ?: arguments
        val pageSize = (args["pageSize"] as? Number)?.toInt() ?: 20
        val start = args["nextPage"]?.toString()?.toIntOrNull() ?: 0
        // The post that a push message or a link names (pinnedPostId: its id or share id) comes first.
        val pinned = args["pinnedPostId"]?.toString()?.substringAfterLast('_')?.toLongOrNull()
        val posts = state.postsFor(member).sortedByDescending { it.id == pinned }
        val page = posts.drop(start).take(pageSize)
        val next = if (start + page.size < posts.size) (start + page.size).toString() else null
        return obj(
            "PersonalizedFeed",
            "nextPage" to next,
            // The first page ends with the tiles of the neighbourhood's businesses.
            "feedItems" to page.map { post -> feedItem(post, member) } + listOfNotNull(searchBusiness.businessTiles(member).takeIf { start == 0 }) +
                (if (next == null) classifieds.feedCards(member) else emptyList())
        )
    }

    private fun feedItem(post: Post, member: Member) =
        obj("FeedItemPost", "__interfaces" to listOf("FeedItem"), "trackingId" to UUID.nameUUIDFromBytes("post_${post.id}".toByteArray()).toString(),
            "analyticsPayload" to null, "post" to postObject(post, member))

    private fun userProfile(member: Member): Map<String, Any?> = obj(
        "UserProfile",
        "id" to "user_${member.id}",
        "legacyUserId" to member.id.toString(),
        "nuxStates" to onboarding.nuxStates(member).map { settings.contactSyncNux(it, member) },
        "topNearbyNeighborhood" to nearby(member).take(3).map { neighborhoodObject(it) },
        "nearbyNeighborhoodCount" to nearby(member).size,
        "hasUnverifiedFeed" to !member.addressVerified,
        "showModerationActions" to false,
        "videoPreferences" to videoPreferences(member),
        "name" to obj("Name", "givenName" to member.firstName, "familyName" to member.lastName,
            "displayName" to member.displayName, "fullName" to "${member.firstName} ${member.lastName}"),
        "neighborhood" to neighborhoodObject(state.neighborhoods.getValue(member.neighborhoodId)),
        "avatar" to obj("UserAvatar", "image" to obj("Image", "url" to "")),
        *settings.userFields(member),
        hoods.userField(member)
    )

    private fun ownEvent(id: Any?, member: Member): Event {
        val event = id?.toString()?.removePrefix("event_")?.toLongOrNull()?.let { state.events[it] } ?: notFound("event")
        if (event.hostId != member.id) throw Failure(403, "forbidden", "Only the host can change this event.")
        return event
    }

    /** Start times come as epoch seconds or milliseconds, or as ISO 8601 text. */
    private fun eventTime(value: Any?): Long {
        val text = value?.toString()?.trim().orEmpty()
        text.toDoubleOrNull()?.toLong()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
        return runCatching { java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli() }
            .recoverCatching { java.time.LocalDateTime.parse(text).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }
            .recoverCatching { java.time.LocalDate.parse(text).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }
            .getOrElse { throw Failure(400, "invalid_parameter", "Unreadable start time: $text") }
    }

    private fun eventLocation(value: Any?): String {
        val location = value as? Map<*, *> ?: return value?.toString().orEmpty()
        return (location["locationName"] ?: location["address"])?.toString().orEmpty()
    }

    private fun eventObject(event: Event, member: Member): Map<String, Any?> {
        val start = java.time.Instant.ofEpochMilli(event.startsAt).atZone(java.time.ZoneId.systemDefault())
        val response = when (event.rsvps[member.id]?.response) {
            1 -> "ATTENDING"
            2 -> "NOT_ATTENDING"
            3 -> "MAYBE_ATTENDING"
            else -> "NOT_YET_REPLIED"
        }
        return obj(
            "Event",
            "__interfaces" to listOf("ModeratableContent"),
            "id" to "event_${event.id}",
            "legacyEventId" to event.id.toString(),
            "time" to obj("EventTime", "localStartDateTime" to obj("LocalDateTime", "year" to start.year,
                "month" to start.monthValue, "day" to start.dayOfMonth)),
            "location" to obj("EventLocation", "name" to event.location, "address1" to event.address, "latLon" to null),
            "categoryInfo" to obj("EventCategoryInfo", "category" to event.category, "name" to event.category.lowercase().replace('_', ' ')),
            "photo" to null,
            "isPublic" to event.isPublic,
            "userResponse" to response,
            "title" to event.title,
            "description" to event.description,
            "moderationInfo" to obj("ContentModerationInfo", "moderationSummaryV3" to null)
        )
    }

    private fun nearby(member: Member) = state.neighborhoods.values.filter { it.id != member.neighborhoodId }

    private fun neighborhoodObject(hood: Neighborhood) = obj(
        "Neighborhood", "id" to "hood_${hood.id}", "legacyId" to hood.id.toString(), "shortName" to hood.name,
        "name" to hood.name, "slug" to hood.slug
    )

    private fun authorObject(author: Member): Map<String, Any?> {
        val hood = state.neighborhoods.getValue(author.neighborhoodId)
        return obj(
            "UserAuthor",
            "__interfaces" to listOf("Author"),
            "authorType" to "NEIGHBOR",
            "url" to "/profile/${author.id}",
            "displayName" to author.displayName,
            "avatar" to obj("Image", "url" to "", "imageMetadata" to null),
            "badges" to obj("Badges", "foundingMember" to false, "lead" to false, "inviteCount" to 0, "agency" to false),
            "user" to obj("UserProfile", "legacyUserId" to author.id.toString(), "name" to obj("Name", "givenName" to author.firstName)),
            "originationNeighborhood" to obj("Neighborhood", "legacyId" to hood.id.toString(), "shortName" to hood.name, "slug" to hood.slug)
        )
    }

    private fun relativeTime(epochMillis: Long): String {
        val minutes = (System.currentTimeMillis() - epochMillis).coerceAtLeast(0) / 60_000
        return when {
            minutes < 1 -> "now"
            minutes < 60 -> "${minutes}m"
            minutes < 24 * 60 -> "${minutes / 60}h"
            else -> "${minutes / (24 * 60)}d"
        }
    }

    private fun timestamp(epochMillis: Long?) = epochMillis?.let {
        obj("Timestamp", "epochMillis" to it.toString(),
            "asDateTime" to obj("DateTime", "shortRelativeTime" to relativeTime(it)))
    }

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    /** The member's video autoplay choice (FeedPreferences.videoAutoplay) among the options. */
    private fun videoPreferences(member: Member): Map<String, Any?> {
        val option = { (name, label): Pair<String, String> -> obj("VideoAutoplayOption", "name" to name, "displayName" to label) }
        val selected = state.feedPreferences[member.id]?.videoAutoplay ?: autoplayOptions[0].first
        return obj("VideoPreferences", "availableAutoplayOptions" to autoplayOptions.map(option),
            "selectedAutoplayOption" to option(autoplayOptions.first { it.first == selected }))
    }

    /** GET /reactions/<name>.png, which the app asks for at 3x (<name>@3x.png): a plain placeholder, a disc in the reaction's colour. */
    fun reactionImage(path: String): LocalBackend.Reply? {
        val colour = Regex("/reactions/(\\w+?)(@3x)?\\.png").matchEntire(path)?.let { m -> reactionNames.firstOrNull { it.first == m.groupValues[1] } }?.second ?: return null
        val image = java.awt.image.BufferedImage(126, 126, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply { color = java.awt.Color.decode(colour); fillOval(0, 0, 126, 126); dispose() }
        return LocalBackend.Reply(200, java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
    }

    private fun reactionObject(name: String, color: String): Map<String, Any?> {
        val resources = obj("ReactionResources", "title" to name.replaceFirstChar { it.uppercase() }, "png42Url" to "${baseUrl()}/reactions/$name.png")
        return obj("Reaction", "name" to name, "color" to color, "defaultResources" to resources,
            "popupResources" to resources, "unselectedResources" to resources, "selectedResources" to resources)
    }

    private fun reactionSummaries(contentId: Long, reactions: Map<Long, String>, member: Member) = obj(
        "ReactionSummaries",
        "summaries" to reactionNames.mapNotNull { (name, color) ->
            val count = reactions.values.count { it == name }
            if (count == 0) null else obj("ReactionSummary", "count" to count, "reaction" to reactionObject(name, color),
                "legacyUserReactionId" to if (reactions[member.id] == name) reactionId(contentId, member.id) else null,
                "reactors" to reactions.filterValues { it == name }.keys.mapNotNull { state.members[it] }.map { authorObject(it) },
                "userReactionId" to if (reactions[member.id] == name) reactionId(contentId, member.id) else null)
        }
    )

    private fun reactionsConfig() = obj("ReactionsConfig", "reactions" to reactionNames.map { (n, c) -> reactionObject(n, c) })

    private fun action(enabled: Boolean = true) =
        obj("PostAction", "isEnabled" to enabled, "isVisible" to enabled, "disabledReason" to null, "clickAction" to null)

    private fun commentAction() =
        obj("CommentAction", "isEnabled" to true, "isVisible" to true, "disabledReason" to null, "clickAction" to null)

    private fun commentsConnection(edges: List<Map<String, Any?>>) = obj(
        "PagedCommentsConnection",
        "afterCount" to 0, "beforeCount" to 0, "pageSizeAfter" to edges.size, "pageSizeBefore" to 0,
        "pageInfo" to obj("PageInfo", "totalCount" to edges.size), "renderMode" to "FLAT",
        "edges" to edges
    )

    fun commentObject(comment: Comment, member: Member): Map<String, Any?> {
        val author = state.members.getValue(comment.authorId)
        val mine = author.id == member.id
        return obj(
            "Comment",
            "__interfaces" to listOf("ModeratableContent"),
            "id" to "comment_${comment.id}",
            "legacyCommentId" to comment.id.toString(),
            "author" to authorObject(author),
            "parentComment" to comment.parentCommentId?.let { obj("Comment", "legacyCommentId" to it.toString()) },
            "body" to comment.body,
            "styledBody" to styledText(comment.body),
            "post" to obj("Post", "legacyPostId" to comment.postId.toString()),
            "createdAt" to timestamp(comment.createdAt),
            "editedAt" to null,
            "isNew" to false,
            "responses" to emptyList<Any?>(),
            "tags" to comment.tags.map { tag ->
                obj("MentionTag", "type" to tag["type"], "legacyEntityId" to tag["entityId"].toString().substringAfterLast('_'),
                    "displayName" to tag["displayName"], "startIndex" to tag["startIndex"], "endIndex" to tag["endIndex"])
            },
            "mediaAttachments" to emptyList<Any?>(),
            "taggedContent" to searchBusiness.taggedIn(comment.postId, comment.id).map { searchBusiness.businessObject(it) },
            "actions" to obj("CommentActions", "canEdit" to mine, "canDelete" to mine, "canReact" to true, "canReply" to true,
                "canTagPage" to (mine && searchBusiness.taggedIn(comment.postId, comment.id).isEmpty()),
                "canUntagPage" to (mine && searchBusiness.taggedIn(comment.postId, comment.id).isNotEmpty()), "sharing" to commentAction(), "viewReactors" to commentAction()),
            "reactionSummaries" to reactionSummaries(comment.id, comment.reactions, member),
            "reactionsConfig" to reactionsConfig(),
            "moderationInfo" to obj("ContentModerationInfo", "moderationSummaryV3" to null),
            "geoTags" to obj("GeoTagConnection", "edges" to emptyList<Any?>()),
            "socialShareMetadata" to null
        )
    }

    fun postObject(post: Post, member: Member): Map<String, Any?> {
        val author = state.members.getValue(post.authorId)
        val mine = author.id == member.id
        val roots = post.comments.filter { it.parentCommentId == null }
        val edges = roots.map { comment ->
            val replies = post.comments.filter { it.parentCommentId == comment.id }.map { reply ->
                obj("PagedCommentEdge", "cursor" to reply.id.toString(),
                    "node" to obj("PagedComment", "maxLines" to 5, "comment" to commentObject(reply, member)))
            }
            obj("PagedCommentEdge", "cursor" to comment.id.toString(),
                "node" to obj("PagedComment", "maxLines" to 5, "comment" to commentObject(comment, member),
                    "replies" to commentsConnection(replies)))
        }
        return obj(
            "Post",
            "__interfaces" to listOf("ModeratableContent"),
            "id" to "post_${post.id}",
            "legacyPostId" to post.id.toString(),
            "subject" to post.subject,
            "body" to post.body,
            "feedItemType" to "POST",
            "postType" to "USER",
            "author" to authorObject(author),
            "imageCropType" to null,
            "commentCloseTimeText" to null,
            "createdAt" to timestamp(post.createdAt),
            "editedAt" to timestamp(post.editedAt),
            "isBookmarked" to (member.id in post.bookmarkedBy),
            "isNew" to false,
            "reactionSummaries" to reactionSummaries(post.id, post.reactions, member),
            "reactionsConfig" to reactionsConfig(),
            "group" to post.groupId?.let { obj("SourceGroup", "id" to "group_$it") },
            "detailLink" to obj("DetailLink", "href" to "/p/${post.id}", "type" to "POST"),
            "topics" to emptyList<Any?>(),
            "event" to post.eventId?.let { state.events[it] }?.let { eventObject(it, member) },
            "taggedContent" to searchBusiness.taggedIn(post.id, null).map { searchBusiness.businessObject(it) },
            "attachments" to emptyList<Any?>(),
            "taggedInterest" to feedExtras.taggedInterest(post),
            "links" to emptyList<Any?>(),
            "presentationFeatures" to obj("PresentationFeatures", "actionBarType" to "DEFAULT", "detailActionBarType" to "DEFAULT",
                "agencyTopHat" to false, "businessTopHat" to false, "groupTopHat" to false, "kindnessReminder" to false,
                "postStats" to false, "sponsorTopHat" to false, "urgentAlert" to false, "welcome" to false,
                "showFullImage" to false, "feedItemTopHats" to null),
            "audience" to null,
            "poll" to post.poll?.let { feedActions.pollObject(it, member) },
            "actions" to obj("PostActions", "canPmAuthor" to if (mine) null else "chat_${author.id}", "canEdit" to mine, "canDelete" to mine,
                "canChangeCategory" to mine, "canShare" to true, "canShareV2" to true, "canCloseDiscussion" to (mine && !post.commentsClosed),
                "canReopenDiscussion" to (mine && post.commentsClosed), "canClosePoll" to false, "canDownloadPoll" to false,
                "canTagPage" to (mine && searchBusiness.taggedIn(post.id, null).isEmpty()),
                "canUntagPage" to (mine && searchBusiness.taggedIn(post.id, null).isNotEmpty()), "canTagInterest" to (mine && post.id !in feedExtras.postTopics),
                "canRetagInterest" to (mine && post.id in feedExtras.postTopics), "canUntagInterest" to (mine && post.id in feedExtras.postTopics),
                "canInlineReply" to true, "canMunicipalForwarding" to false, "canConvertToUserGroup" to false,
                "canPinUserGroupPost" to false, "canUnpinUserGroupPost" to false,
                "commenting" to action(!post.commentsClosed), "reacting" to action(), "sharing" to action(), "viewingReactors" to action(),
                "bookmarking" to action(), "reposting" to action(false)),
            "comments" to obj("PostComments", "pinnedCommentId" to null, "totalCommentCount" to post.comments.size,
                "unreadCommentCount" to 0, "pagedComments" to commentsConnection(edges)),
            "mediaAttachments" to post.mediaIds.mapNotNull { state.media[it] }.map { media ->
                val url = "${baseUrl()}/media/${media.id}"
                if (!media.contentType.startsWith("image/")) obj("DocumentMediaAttachment", "__interfaces" to listOf("MediaAttachment"),
                    "resourceId" to media.id.toString(), "title" to media.fileName, "url" to "$url/${media.fileName}")
                else obj("ImageMediaAttachment", "__interfaces" to listOf("MediaAttachment"), "resourceId" to media.id.toString(),
                    "url" to url, "image" to obj("Image", "url" to url, "imageMetadata" to null))
            },
            "socialShareMetadata" to obj("SocialShareMetadata", "body" to post.body, "title" to post.subject, "url" to "https://neighbors.example/p/${post.id}"),
            "shareId" to "share_${post.id}",
            "styledBody" to styledText(post.body),
            "markdownBody" to post.body,
            "moderationInfo" to profile.moderationInfo(post, member),
            "geoTags" to geoTags.geoTags(post.id, member),
            "repostInfo" to null
        )
    }

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }
}
