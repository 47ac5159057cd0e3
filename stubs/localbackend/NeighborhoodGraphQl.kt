/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the neighbourhoods a
 * member follows (FollowedNeighborhoodsQuery: the nearby ones of the member's neighbourhood and the
 * others the member follows) and the follow switch (SetNeighborhoodFollowStatusesMutation), in the
 * shape of NeighborhoodFragment, kept in BackendState.followedNeighborhoods.
 */
package localbackend

class NeighborhoodGraphQl(private val state: BackendState) {

    /** The nearby neighbourhoods' edges, added to the member's own Neighborhood object. */
    fun nearbyField(member: Member): Pair<String, Any?> =
        "nearbyNeighborhoods" to obj("NeighborhoodConnection", "edges" to nearby(member).map { edge(it, member) })

    /** The neighbourhoods the member follows beyond the nearby ones, added to the UserProfile object. */
    fun userField(member: Member): Pair<String, Any?> =
        "followedNeighborhoods" to obj("NeighborhoodConnection", "edges" to followed(member)
            .filter { id -> nearby(member).none { it.id == id } }.mapNotNull { state.neighborhoods[it] }.map { edge(it, member) })

    fun mutation(arguments: Map<String, Any?>, member: Member): Any? {
        val statuses = ((arguments["input"] as? Map<*, *>)?.get("neighborhoodFollowStatuses") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val hoods = statuses.map { status ->
            val hood = status["neighborhoodId"]?.toString()?.removePrefix("hood_")?.toLongOrNull()?.let { state.neighborhoods[it] }
                ?: throw LocalBackend.Failure(404, "not_found", "No such neighborhood.")
            if (hood.id == member.neighborhoodId) throw LocalBackend.Failure(400, "invalid_parameter", "You always follow your own neighborhood.")
            if (status["follow"] == true) followed(member) += hood.id else followed(member) -= hood.id
            hood
        }
        return obj("SetNeighborhoodFollowStatusesPayload", "neighborhoods" to hoods.map { neighborhood(it, member) })
    }

    private fun followed(member: Member) = state.followedNeighborhoods.getOrPut(member.id) { linkedSetOf() }

    private fun nearby(member: Member) = state.neighborhoods.values.filter { it.id != member.neighborhoodId }

    private fun edge(hood: Neighborhood, member: Member) = obj("NeighborhoodEdge", "node" to neighborhood(hood, member))

    private fun neighborhood(hood: Neighborhood, member: Member) = obj(
        "Neighborhood", "id" to "hood_${hood.id}", "legacyId" to hood.id.toString(), "shortName" to hood.name, "name" to hood.name,
        "slug" to hood.slug, "titleText" to styledText(hood.name), "subtitleText" to styledText(hood.city),
        "neighborhoodStats" to listOf(obj("NeighborhoodStat", "text" to styledText("${state.members.values.count { it.neighborhoodId == hood.id }} neighbors"),
            "image" to obj("Image", "url" to "", "imageMetadata" to null))),
        "geometry" to obj("Geometry", "geometry" to "{\"type\":\"Polygon\",\"coordinates\":[]}", "centroid" to "{\"type\":\"Point\",\"coordinates\":[0,0]}"),
        "isFollowedByMe" to (hood.id in followed(member)),
        "socialShareMetadata" to obj("SocialShareMetadata", "body" to hood.name, "title" to hood.name, "url" to "/neighborhood/${hood.slug}"))

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }
}
