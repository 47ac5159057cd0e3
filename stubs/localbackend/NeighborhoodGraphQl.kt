/*
 * Stand-in for the app's backend (not the real service): the GraphQL fields of the neighbourhoods a
 * member follows (FollowedNeighborhoodsQuery: the nearby ones of the member's neighbourhood and the
 * others the member follows) and the follow switch (SetNeighborhoodFollowStatusesMutation), in the
 * shape of NeighborhoodFragment, kept in BackendState.followedNeighborhoods; a neighbourhood by its slug
 * and those near a point (the browse map). Each neighbourhood's shape is the square around its
 * centre that the nearby map's boundaries give (NeighborhoodRoutes.center); its centroid is a
 * GeoJSON point that also names its latitude and longitude (the browse map reads both).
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

    val queryFields = setOf("neighborhood", "neighborhoodsNearCentroid")

    fun query(field: String, arguments: Map<String, Any?>, member: Member): Any? {
        if (field == "neighborhood") return state.neighborhoods.values.firstOrNull { it.slug == arguments["slug"] }?.let { neighborhood(it, member) }
        val point = arguments["centroid"] as? Map<*, *>
        val lat = (point?.get("latDegrees") as? Number)?.toDouble() ?: 0.0
        val lon = (point?.get("lonDegrees") as? Number)?.toDouble() ?: 0.0
        return state.neighborhoods.values.sortedBy { NeighborhoodRoutes.center(state, it).let { (y, x) -> (y - lat) * (y - lat) + (x - lon) * (x - lon) } }.map { neighborhood(it, member) }
    }

    private fun geometry(hood: Neighborhood): Map<String, Any?> {
        val (lat, lon) = NeighborhoodRoutes.center(state, hood)
        val ring = listOf(-1 to -1, 1 to -1, 1 to 1, -1 to 1, -1 to -1).joinToString(",") { (x, y) -> "[${lon + x * NeighborhoodRoutes.HALF},${lat + y * NeighborhoodRoutes.HALF}]" }
        return obj("Geometry", "geometry" to "{\"type\":\"MultiPolygon\",\"coordinates\":[[[$ring]]]}", "centroid" to "{\"type\":\"Point\",\"coordinates\":[$lon,$lat],\"latitude\":$lat,\"longitude\":$lon}")
    }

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

    fun neighborhood(hood: Neighborhood, member: Member) = obj(
        "Neighborhood", "id" to "hood_${hood.id}", "legacyId" to hood.id.toString(), "shortName" to hood.name, "name" to hood.name,
        "slug" to hood.slug, "titleText" to styledText(hood.name), "subtitleText" to styledText(hood.city),
        "neighborhoodStats" to listOf(obj("NeighborhoodStat", "text" to styledText("${state.members.values.count { it.neighborhoodId == hood.id }} neighbors"),
            "image" to obj("Image", "url" to "", "imageMetadata" to null))),
        "geometry" to geometry(hood),
        "isFollowedByMe" to (hood.id in followed(member)),
        "socialShareMetadata" to obj("SocialShareMetadata", "body" to hood.name, "title" to hood.name, "url" to "/neighborhood/${hood.slug}"))

    private fun styledText(text: String) = obj("StyledText", "text" to text, "maxLines" to null, "styles" to emptyList<Any?>())

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }
}
