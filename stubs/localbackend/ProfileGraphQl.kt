/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the profile
 * screens: the member's block list (ProfilesBlockListQuery) and blocking or unblocking a neighbour
 * (UpdateUserBlockStatusMutation), answered from BackendState.blocked.
 */
package localbackend

class ProfileGraphQl(private val state: BackendState) {

    /** The fields that the profile operations read on Me. */
    fun meFields(member: Member): Array<Pair<String, Any?>> = arrayOf(
        "blockedProfiles" to blocked(member).map { obj("Profile", "id" to "user_$it") }
    )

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
