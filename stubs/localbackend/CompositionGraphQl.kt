/*
 * Stand-in for the app's backend (not the real service): what the composer reads of the member
 * (the audiences a post can go to: the member's own neighbourhood, the default), answered from
 * BackendState.
 */
package localbackend

class CompositionGraphQl(private val state: BackendState) {

    /** Me.availableAudiences: NeighborhoodAudience, one a neighbourhood the member may post to. */
    fun availableAudiences(member: Member): List<Map<String, Any?>> {
        val hood = state.neighborhoods.getValue(member.neighborhoodId)
        return listOf(
            obj("NeighborhoodAudience",
                "audienceDescription" to obj("StyledText", "text" to "Neighbors in ${hood.name}"),
                "audienceName" to obj("StyledText", "text" to hood.name),
                "isDefault" to true,
                "neighborhoodId" to "hood_${hood.id}",
                "neighborhood" to obj("Neighborhood", "id" to "hood_${hood.id}", "legacyId" to hood.id.toString()))
        )
    }

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }
}
