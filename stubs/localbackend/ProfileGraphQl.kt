/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the profile
 * screens: the member's block list (ProfilesBlockListQuery) and blocking or unblocking a neighbour
 * (UpdateUserBlockStatusMutation), answered from BackendState.blocked; the nearby leads' feed
 * (LeadsFeedQuery): the posts of the leads of the member's and the nearby neighbourhoods.
 */
package localbackend

class ProfileGraphQl(private val state: BackendState, private val resolvers: GraphQlResolvers) {

    /** The fields that the profile operations read on Me. */
    fun meFields(member: Member): Array<Pair<String, Any?>> = arrayOf(
        "blockedProfiles" to blocked(member).map { obj("Profile", "id" to "user_$it") },
        "leadsFeed" to { _: Map<String, Any?> -> leadsFeed(member) }
    )

    /** Posts (not a group's) of the members who lead a neighbourhood, newest first. */
    private fun leadsFeed(member: Member): Map<String, Any?> {
        val posts = state.posts.values.filter { it.groupId == null && state.members[it.authorId]?.let { a -> state.hasRole(a, "LEAD") } == true }
            .sortedByDescending { it.createdAt }
        return obj("Feed", "nextPage" to null, "feedItems" to posts.map {
            obj("FeedItemPost", "__interfaces" to listOf("FeedItem"), "trackingId" to java.util.UUID.nameUUIDFromBytes("post_${it.id}".toByteArray()).toString(), "analyticsPayload" to null,
                "post" to resolvers.postObject(it, member))
        })
    }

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
            else -> null
        }
    }

    private fun blocked(member: Member) = state.blocked.getOrPut(member.id) { linkedSetOf() }

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val MUTATION_FIELDS = setOf("updateUserBlockStatus")
    }
}
