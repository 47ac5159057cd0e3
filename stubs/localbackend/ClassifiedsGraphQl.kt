/*
 * Stand-in for the app's backend (not the real service): the classifieds root fields of the local
 * server's GraphQL side that GraphQlResolvers does not hold itself: the listing feed that the
 * grid, search and filters page through (classifiedFeed, a connection of ClassifiedFeedItem),
 * answered from BackendState's listings; the member's own listings by state (Me.myClassifieds);
 * a seller's other listings (userClassifieds); renewing a stale listing; cutting a listing's price to its suggested next price (a quarter off,
 * in whole units) to promote it; the charity that the listing form offers to donate to (Me.charityDefault), with no share of the price chosen; the neighbours who wrote about a listing, its interested buyers; the news feed's listing cards. A listing goes stale STALE_DAYS after it was listed or renewed.
 */
package localbackend

class ClassifiedsGraphQl(private val state: BackendState, private val resolvers: GraphQlResolvers) {

    fun query(field: String, arguments: Map<String, Any?>, member: Member): Any? = when (field) {
        "classifiedFeed" -> classifiedFeed(member, arguments)
        "userClassifieds" -> userClassifieds(member, arguments)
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
            .filter { state.members[it.sellerId]?.neighborhoodId == member.neighborhoodId && !it.sold && !stale(it) }
            .filter { listing -> words.all { "${listing.title} ${listing.description}".lowercase().contains(it) } }
            .filter { input["isFree"] != true || it.priceCents == 0L }
            .filter { (lower == null || it.priceCents >= lower) && (upper == null || it.priceCents <= upper) }
            .sortedByDescending { it.createdAt }
        return connection(listings, arguments, member)
    }

    /** A seller's available listings (a UserClassifiedsConnection of Classified), newest first; the cursor is the offset. */
    private fun userClassifieds(member: Member, arguments: Map<String, Any?>): Map<String, Any?> {
        val sellerId = arguments["userId"]?.toString()?.removePrefix("user_")?.toLongOrNull()
        val listings = state.listings.values.filter { it.sellerId == sellerId && !it.sold && !stale(it) }.sortedByDescending { it.createdAt }
        val page = connection(listings, arguments, member)
        @Suppress("UNCHECKED_CAST")
        return page + mapOf("__typename" to "UserClassifiedsConnection", "edges" to (page["edges"] as List<Map<String, Any?>>).map { edge ->
            edge + mapOf("__typename" to "UserClassifiedsEdge", "node" to (edge["node"] as Map<*, *>)["classified"]) })
    }

    /** The news feed's listing cards (FeedItemClassified): the neighbourhood's available listings that the member hid or snoozed none of. */
    fun feedCards(member: Member): List<Map<String, Any?>> {
        val snoozed = state.listingSnoozes[member.id].orEmpty()
        return state.listings.values
            .filter { state.members[it.sellerId]?.neighborhoodId == member.neighborhoodId && !it.sold && !stale(it) && member.id !in it.hiddenBy }
            .filter { it.topicId?.toString() !in snoozed && (if (it.priceCents == 0L) "free" else "paid") !in snoozed }
            .sortedByDescending { it.createdAt }
            .map { listing -> obj("FeedItemClassified", "__interfaces" to listOf("FeedItem"),
                "trackingId" to java.util.UUID.nameUUIDFromBytes("classified_${listing.id}".toByteArray()).toString(), "analyticsPayload" to null,
                "legacyAnalyticsId" to listing.id.toString(), "footerText" to null, "footerLink" to null,
                "classified" to resolvers.classifiedFeedItem(listing, member)["classified"]) }
    }

    fun meFields(member: Member): Array<Pair<String, Any?>> = arrayOf(
        "myClassifieds" to { arguments: Map<String, Any?> -> myClassifieds(member, arguments) },
        "charityDefault" to obj("Charity", "id" to "charity_1", "description" to "Meals for neighbours in need.", "nonprofitId" to "1",
            "name" to "Hillside Food Bank", "category" to "Hunger", "categoryList" to listOf("Hunger"), "distance" to 1.2, "ein" to "12-3456789",
            "state" to "CA", "city" to "Oakland", "logoUrl" to ""),
        "donationPercentageDefault" to null)

    /** MyClassifiedsArgs.state: AVAILABLE, SOLD or STALE. */
    private fun myClassifieds(member: Member, arguments: Map<String, Any?>): Map<String, Any?> {
        val wanted = (arguments["myClassifiedsArgs"] as? Map<*, *>)?.get("state")?.toString()
        val listings = state.listings.values.filter { it.sellerId == member.id }
            .filter { wanted == when { it.sold -> "SOLD"; stale(it) -> "STALE"; else -> "AVAILABLE" } }
            .sortedByDescending { it.createdAt }
        return connection(listings, arguments, member)
    }

    fun mutation(field: String, arguments: Map<String, Any?>, member: Member): Any? {
        val input = (arguments["input"] as? Map<*, *>).orEmpty()
        val listing = state.listings[input["classifiedId"]?.toString()?.removePrefix("classified_")?.toLongOrNull()]
            ?: throw LocalBackend.Failure(404, "not_found", "No such listing.")
        if (listing.sellerId != member.id) throw LocalBackend.Failure(403, "forbidden", "Only the seller can change this listing.")
        return when (field) {
            "renewClassified" -> {
                listing.createdAt = System.currentTimeMillis()
                obj("RenewClassifiedPayload", "classifiedFeedItem" to resolvers.classifiedFeedItem(listing, member))
            }
            "discountClassifiedToPromote" -> {
                listing.priceCents = nextPrice(listing)?.toLong()?.times(100)
                    ?: throw LocalBackend.Failure(400, "invalid_parameter", "This listing is free already.")
                obj("DiscountClassifiedToPromotePayload", "classifiedFeedItem" to resolvers.classifiedFeedItem(listing, member))
            }
            else -> null
        }
    }

    /** The neighbours who wrote to the seller about the listing, whom the seller may mark as its buyer. */
    fun interestedBuyers(listing: Listing): Map<String, Any?> {
        val buyers = state.chats.values.filter { it.classifiedId == "classified_${listing.id}" }
            .flatMap { it.participantIds }.filter { it != listing.sellerId }.distinct().mapNotNull { state.members[it] }
        return obj("InterestedBuyerConnection",
            "edges" to buyers.mapIndexed { i, buyer -> obj("InterestedBuyerEdge", "cursor" to (i + 1).toString(),
                "node" to obj("User", "id" to buyer.id.toString(), "name" to obj("Name", "displayName" to buyer.displayName),
                    "avatar" to obj("Avatar", "image" to obj("Image", "url" to "")))) },
            "pageInfo" to obj("PageInfo", "totalCount" to buyers.size, "startCursor" to "0", "hasNextPage" to false,
                "hasPreviousPage" to false, "endCursor" to buyers.size.toString()))
    }

    /** The price that a cut suggests for a listing with a price: a quarter off, in whole units ("0" makes it free). */
    fun nextPrice(listing: Listing): String? = if (listing.priceCents > 0) (listing.priceCents * 3 / 4 / 100).toString() else null

    /** The listing's category, one of the categories that the form offers (ClassifiedTopicFragment). */
    fun topic(listing: Listing): Map<String, Any?>? = ClassifiedsRoutes.CATEGORIES.firstOrNull { it.first == listing.topicId }?.let { (id, name) ->
        obj("Topic", "legacyId" to id.toString(), "name" to obj("TopicName", "singularName" to name, "pluralName" to name),
            "url" to null, "image" to obj("Image", "url" to "", "imageMetadata" to null), "iconUrl" to "", "color" to null)
    }

    fun stale(listing: Listing) = System.currentTimeMillis() - listing.createdAt > STALE_DAYS * 24 * 3600 * 1000L

    private fun connection(listings: List<Listing>, arguments: Map<String, Any?>, member: Member): Map<String, Any?> {
        val first = (arguments["first"] as? Number)?.toInt() ?: 20
        val start = arguments["after"]?.toString()?.toIntOrNull() ?: 0
        val page = listings.drop(start).take(first)
        val end = start + page.size
        return obj(
            "ClassifiedFeedConnection",
            "pageInfo" to obj("PageInfo", "totalCount" to listings.size, "startCursor" to start.toString(),
                "hasNextPage" to (end < listings.size), "hasPreviousPage" to (start > 0), "endCursor" to end.toString()),
            "edges" to page.mapIndexed { i, listing ->
                obj("ClassifiedFeedEdge", "node" to resolvers.classifiedFeedItem(listing, member), "cursor" to (start + i + 1).toString()) }
        )
    }

    private fun obj(typename: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

    companion object {
        val QUERY_FIELDS = setOf("classifiedFeed", "userClassifieds")
        val MUTATION_FIELDS = setOf("renewClassified", "discountClassifiedToPromote")
        const val STALE_DAYS = 30
    }
}
