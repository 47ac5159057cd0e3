/*
 * Stand-in for the app's backend (not the real service): the classifieds root fields of the local
 * server's GraphQL side that GraphQlResolvers does not hold itself: the listing feed that the
 * grid, search and filters page through (classifiedFeed, a connection of ClassifiedFeedItem),
 * answered from BackendState's listings.
 */
package localbackend

class ClassifiedsGraphQl(private val state: BackendState, private val resolvers: GraphQlResolvers) {

    fun query(field: String, arguments: Map<String, Any?>, member: Member): Any? = when (field) {
        "classifiedFeed" -> classifiedFeed(member, arguments)
        else -> null
    }

    /** ClassifiedFeedInput: query, price bounds, isFree, sortOrder; the cursor is the offset. */
    private fun classifiedFeed(member: Member, arguments: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val input = (arguments["classifiedsFeedArgs"] as? Map<String, Any?>).orEmpty()
        val words = input["query"]?.toString()?.trim().orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val lower = input["priceLowerBound"]?.toString()?.toBigDecimalOrNull()?.movePointRight(2)?.toLong()
        val upper = input["priceUpperBound"]?.toString()?.toBigDecimalOrNull()?.movePointRight(2)?.toLong()
        val listings = state.listings.values
            .filter { state.members[it.sellerId]?.neighborhoodId == member.neighborhoodId && !it.sold }
            .filter { listing -> words.all { "${listing.title} ${listing.description}".lowercase().contains(it) } }
            .filter { input["isFree"] != true || it.priceCents == 0L }
            .filter { (lower == null || it.priceCents >= lower) && (upper == null || it.priceCents <= upper) }
            .sortedByDescending { it.createdAt }
        val first = (arguments["first"] as? Number)?.toInt() ?: 20
        val start = arguments["after"]?.toString()?.toIntOrNull() ?: 0
        val page = listings.drop(start).take(first)
        val end = start + page.size
        return obj(
            "ClassifiedFeedConnection",
            "pageInfo" to obj("PageInfo", "totalCount" to listings.size, "startCursor" to start.toString(),
                "hasNextPage" to (end < listings.size), "hasPreviousPage" to (start > 0), "endCursor" to end.toString()),
            "edges" to page.map { obj("ClassifiedFeedEdge", "node" to resolvers.classifiedFeedItem(it, member)) }
        )
    }

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val QUERY_FIELDS = setOf("classifiedFeed")
    }
}
