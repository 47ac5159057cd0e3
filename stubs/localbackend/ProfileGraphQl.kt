/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the profile
 * screens: the member's block list (ProfilesBlockListQuery) and blocking or unblocking a neighbour
 * (UpdateUserBlockStatusMutation), answered from BackendState.blocked; the nearby leads' feed
 * (LeadsFeedQuery): the posts of the leads of the member's and the nearby neighbourhoods; the
 * community review queue (ModerationFeedQuery): one reported post a page, for a lead or reviewer,
 * whose vote on it (SubmitModerationChoiceMutation) its moderation summary then shows;
 * the profile switcher's profiles (ProfilesQuery): the member's own and the pages they own
 * (BackendState.pageOwners); the welcome message that a welcomer sends a new neighbour by chat
 * (WelcomeMessageToChatQuery).
 */
package localbackend

class ProfileGraphQl(private val state: BackendState, private val resolvers: GraphQlResolvers) {

    /** The fields that the profile operations read on Me. */
    fun meFields(member: Member): Array<Pair<String, Any?>> = arrayOf(
        "blockedProfiles" to blocked(member).map { obj("Profile", "id" to "user_$it") },
        // ProfilesQuery (the profile switcher): the member's residence and the business pages they own.
        "profiles" to listOf(obj("UserProfile", "legacyUserId" to member.id.toString(), "name" to obj("Name", "fullName" to "${member.firstName} ${member.lastName}"),
            "neighborhood" to state.neighborhoods[member.neighborhoodId]?.let { obj("Neighborhood", "shortName" to it.name) },
            "avatar" to obj("Avatar", "image" to obj("Image", "url" to "")), "isHoodUser" to true)),
        "ownedBusinesses" to state.pageOwners[member.id].orEmpty().mapNotNull { state.businesses[it] }.map {
            obj("Business", "legacyBusinessId" to it.id.toString(), "name" to it.name, "individualPage" to false,
                "address" to obj("Address", "formatted" to it.address), "topics" to listOf(obj("Topic", "name" to it.category)),
                "avatarPhoto" to obj("Photo", "url" to ""))
        },
        "leadsFeed" to { _: Map<String, Any?> -> leadsFeed(member) },
        "moderationFeed" to { arguments: Map<String, Any?> -> moderationFeed(member, arguments) }
    )

    /** WelcomeMessageToChatQuery: the live welcome message of the member's neighbourhood, addressed to [recipientId] by its name format; none while it is off. */
    fun welcomeMessageToChat(member: Member, recipientId: Any?): Map<String, Any?>? {
        val recipient = (recipientId as? Number)?.toLong()?.let { state.members[it] } ?: return null
        val message = state.welcomeMessages[member.neighborhoodId]?.takeIf { it.isLive } ?: return null
        val name = when (message.nameFormat) { 1 -> recipient.firstName; 2 -> recipient.lastName; 3 -> "${recipient.firstName} ${recipient.lastName}"; else -> "" }
        return obj("WelcomeMessageToChat", "recipient" to obj("UserProfile", "id" to "user_${recipient.id}", "name" to obj("Name", "givenName" to recipient.firstName)),
            "subject" to message.subject, "body" to "${listOf(message.salutation, name).filter { it.isNotEmpty() }.joinToString(" ")},\n\n${message.body}")
    }

    /**
     * ContentModerationInfo of a post that neighbours reported, for a lead or reviewer of its
     * neighbourhood: before they vote, the reports and a button that asks for their vote
     * (SubmitModerationChoicePageActionV2); after, their vote and the count of votes.
     */
    fun moderationInfo(post: Post, member: Member): Map<String, Any?> {
        val reports = state.reports.filter { it.postId == post.id && it.decision == null }
        val reviews = post.neighborhoodId == member.neighborhoodId && (state.hasRole(member, "LEAD") || state.hasRole(member, "COMMUNITY_REVIEWER"))
        val votes = reports.flatMap { it.votes.entries }.associate { it.key to it.value }
        val summary = when {
            reports.isEmpty() || !reviews -> null
            member.id in votes -> obj("ModerationSummaryCollapsedV2", "trackingMetadata" to "{}",
                "leftText" to styledText("You voted: ${CHOICES.getValue(votes.getValue(member.id))}"),
                "rightText" to styledText(if (votes.size == 1) "1 vote" else "${votes.size} votes"),
                "backgroundColor" to obj("StandardColor", "colorName" to "BRAND_GREEN", "fallbackColorHEX" to "#1B8751"))
            else -> obj("ModerationSummaryExpandedV2", "trackingMetadata" to "{}",
                "previewText" to styledText("Reported by neighbours"),
                "title" to styledText("Reported: ${reports.joinToString("; ") { it.reason }}"), "contents" to emptyList<Any?>(),
                "buttons" to listOf(obj("StyledButton", "toggleable" to false, "loading" to null, "actionComplete" to null,
                    "unclicked" to obj("StyledButtonState", "type" to "BRAND", "variant" to "FILLED", "size" to "SMALL", "enabled" to true,
                        "content" to obj("StyledButtonContent", "text" to "Vote", "icon" to null, "image" to null, "iconV2" to null),
                        "action" to obj("SubmitModerationChoicePageActionV2", "__interfaces" to listOf("StandardAction"),
                            "standardActionType" to "SUBMIT_MODERATION_CHOICE_PAGE_V2", "trackingEvent" to null, "trackingMetadata" to null,
                            "content" to obj("Post", "__interfaces" to listOf("ModeratableContent"), "id" to "post_${post.id}"),
                            "choicePage" to obj("ModerationChoicePage", "canAddNote" to false, "choices" to CHOICES.map { (id, title) ->
                                obj("ModerationChoice", "choiceId" to id, "title" to styledText(title), "description" to styledText(""),
                                    "icon" to obj("StyledImage", "image" to obj("Image", "url" to "", "imageMetadata" to null), "roundingMode" to "CIRCULAR"))
                            }))))))
        }
        return obj("ContentModerationInfo", "moderationSummaryV3" to summary)
    }

    /** The posts of the member's neighbourhood that neighbours reported and no one reviewed yet; a page is one post. */
    private fun moderationFeed(member: Member, arguments: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val args = (arguments["moderationFeedArgs"] as? Map<String, Any?>) ?: arguments
        if (!state.hasRole(member, "LEAD") && !state.hasRole(member, "COMMUNITY_REVIEWER")) {
            throw LocalBackend.Failure(403, "forbidden", "Only leads and reviewers review reported posts.")
        }
        val posts = state.reports.filter { it.decision == null }.mapNotNull { state.posts[it.postId] }
            .filter { it.neighborhoodId == member.neighborhoodId }.distinct()
        val pinned = args["contentId"]?.toString()?.removePrefix("post_")?.toLongOrNull()
        val start = args["nextPage"]?.toString()?.toIntOrNull() ?: posts.indexOfFirst { it.id == pinned }.coerceAtLeast(0)
        val page = posts.drop(start).take((args["pageSize"] as? Number)?.toInt() ?: 1)
        return obj("ModerationFeed", "previousPage" to if (start > 0) (start - 1).toString() else null,
            "nextPage" to if (start + page.size < posts.size) (start + page.size).toString() else null,
            "totalCount" to posts.size, "feedItems" to page.map { feedItem(it, member) })
    }

    /** Posts (not a group's) of the members who lead a neighbourhood, newest first. */
    private fun leadsFeed(member: Member): Map<String, Any?> {
        val posts = state.posts.values.filter { it.groupId == null && state.members[it.authorId]?.let { a -> state.hasRole(a, "LEAD") } == true }
            .sortedByDescending { it.createdAt }
        return obj("Feed", "nextPage" to null, "feedItems" to posts.map { feedItem(it, member) })
    }

    private fun feedItem(post: Post, member: Member) =
        obj("FeedItemPost", "__interfaces" to listOf("FeedItem"), "trackingId" to java.util.UUID.nameUUIDFromBytes("post_${post.id}".toByteArray()).toString(),
            "analyticsPayload" to null, "post" to resolvers.postObject(post, member))

    fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? {
        @Suppress("UNCHECKED_CAST")
        val input = (arguments["input"] as? Map<String, Any?>).orEmpty()
        return when (field) {
            "updateUserBlockStatus" -> {
                val id = input["restricteeId"]?.toString()?.removePrefix("user_")?.toLongOrNull()?.takeIf { it in state.members }
                    ?: throw LocalBackend.Failure(404, "not_found", "No such neighbour.")
                if (input["block"] == true) blocked(member).add(id) else blocked(member).remove(id)
                obj("UpdateUserBlockStatusPayload", "restrictee" to obj("Profile", "id" to "user_$id"))
            }
            // A reviewer's vote on a reported post: kept on its open reports; the post's summary then shows it.
            "submitModerationChoice" -> {
                val post = input["contentId"]?.toString()?.removePrefix("post_")?.toLongOrNull()?.let { state.posts[it] }
                    ?: throw LocalBackend.Failure(404, "not_found", "No such post.")
                val reports = state.reports.filter { it.postId == post.id && it.decision == null }
                val choice = input["choiceId"]?.toString()?.takeIf { it in CHOICES } ?: throw LocalBackend.Failure(400, "invalid_parameter", "Unknown choice.")
                if (reports.isEmpty() || moderationInfo(post, member)["moderationSummaryV3"] == null) throw LocalBackend.Failure(403, "forbidden", "Nothing to review here.")
                reports.forEach { it.votes[member.id] = choice }
                obj("SubmitModerationChoicePayload", "error" to null, "nextPage" to null,
                    "content" to obj("Post", "__interfaces" to listOf("ModeratableContent"), "moderationInfo" to moderationInfo(post, member)))
            }
            else -> null
        }
    }

    private fun blocked(member: Member) = state.blocked.getOrPut(member.id) { linkedSetOf() }

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val MUTATION_FIELDS = setOf("updateUserBlockStatus", "submitModerationChoice")
        /** The choices of a vote on a reported post (Report.votes; a reviewer's decision reads the same). */
        val CHOICES = linkedMapOf("keep" to "Keep it", "remove" to "Remove it")
    }
}
