/*
 * Runs four GraphQL searches (general, business, posts and neighbors) through searchNewApi and
 * turns each response into the shared SearchResult model. Each public method sends a request, then
 * maps the emitted response's feed through a toSearchResultModel for that query. That function
 * keeps only the view entries that are sections and converts each one. Section conversion in turn
 * converts the page info and the edges, and each edge's details and badges. Apollo generates
 * separate nested classes for every operation, so each conversion is written once per query type,
 * and a change to the shared model must be repeated in all four copies.
 */
package com.welrotra.searchnetworking

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.SearchBusinessFeedQuery
import com.welrotra.apollo.SearchNeighborFeedQuery
import com.welrotra.apollo.SearchPostFeedQuery
import com.welrotra.apollo.SearchQuery
import com.welrotra.apollo.type.BusinessSearchArgs
import com.welrotra.apollo.type.NeighborSearchArgs
import com.welrotra.apollo.type.PostSearchArgs
import com.welrotra.gql.toModel
import com.welrotra.searchnetworking.model.DetailContentWrapper
import com.welrotra.searchnetworking.model.SearchResult
import com.welrotra.searchnetworking.model.SearchResultItem
import com.welrotra.searchnetworking.model.SearchResultPageInfo
import com.welrotra.searchnetworking.model.SearchResultSection
import com.welrotra.styledBadge.StyledBadgeV2
import io.reactivex.Observable

/**
 * Implements SearchNetworking on top of searchNewApi. The internal conversions are member
 * extensions, so they are only in scope inside this class or where an instance is the dispatch
 * receiver.
 */
class SearchNetworkingImpl(
    private val searchNewApi: SearchNewApi
) : SearchNetworking {
    /**
     * searchResultView can hold entries of several GraphQL types. mapNotNull keeps only those with
     * asSearchResultSection set, so a view of [section, other, section] yields two sections in
     * their original order.
     */
    internal fun SearchQuery.SearchFeed.toSearchResultModel(): SearchResult =
        SearchResult(
            query = query,
            spellCorrectedQuery = spellCorrectedQuery,
            searchSessionId = searchSessionId,
            feedRequestId = feedRequestId,
            searchResultSections = searchResultView
                .mapNotNull { it.asSearchResultSection }
                .map { it.toSearchResultSectionModel() }
        )

    /**
     * Converts one section of the general feed. If the searchResultItems connection or its edges
     * are missing, the item list comes out empty, not null. searchResultPageInfo is null in that
     * case, so callers check page info apart from the items.
     */
    internal fun SearchQuery.AsSearchResultSection.toSearchResultSectionModel(): SearchResultSection =
        SearchResultSection(
            type = type.toModel(),
            title = title?.fragments?.styledTextFragment?.toModel(),
            subtitle = subtitle?.fragments?.styledTextFragment?.toModel(),
            icon = icon?.fragments?.standardIconV2Fragment?.toModel(),
            externalLink = externalLink?.fragments?.styledButtonFragment?.toModel(),
            searchResultItems = mutableListOf<SearchResultItem>().apply {
                // Edges are appended in server order. Each edge becomes one SearchResultItem that
                // keeps its own cursor.
                searchResultItems?.edges?.forEach {
                    add(it.toSearchResultItemModel())
                }
            },
            searchResultPageInfo = searchResultItems?.pageInfo?.toModel(),
        )

    /**
     * Business-feed copy of the section conversion, with the same null handling. Its edges go to
     * the business item converter because they are a distinct generated class.
     */
    internal fun SearchBusinessFeedQuery.AsSearchResultSection.toSearchResultSectionModel(): SearchResultSection =
        SearchResultSection(
            type = type.toModel(),
            title = title?.fragments?.styledTextFragment?.toModel(),
            subtitle = subtitle?.fragments?.styledTextFragment?.toModel(),
            icon = icon?.fragments?.standardIconV2Fragment?.toModel(),
            externalLink = externalLink?.fragments?.styledButtonFragment?.toModel(),
            searchResultItems = mutableListOf<SearchResultItem>().apply {
                searchResultItems?.edges?.forEach {
                    add(it.toSearchResultItemModel())
                }
            },
            searchResultPageInfo = searchResultItems?.pageInfo?.toModel(),
        )

    /**
     * Post-feed copy of the section conversion. A missing connection still gives an empty item
     * list and null page info.
     */
    internal fun SearchPostFeedQuery.AsSearchResultSection.toSearchResultSectionModel(): SearchResultSection =
        SearchResultSection(
            type = type.toModel(),
            title = title?.fragments?.styledTextFragment?.toModel(),
            subtitle = subtitle?.fragments?.styledTextFragment?.toModel(),
            icon = icon?.fragments?.standardIconV2Fragment?.toModel(),
            externalLink = externalLink?.fragments?.styledButtonFragment?.toModel(),
            searchResultItems = mutableListOf<SearchResultItem>().apply {
                searchResultItems?.edges?.forEach {
                    add(it.toSearchResultItemModel())
                }
            },
            searchResultPageInfo = searchResultItems?.pageInfo?.toModel(),
        )

    /**
     * Neighbor-feed copy of the section conversion, with the same empty-list and null page-info
     * rules as the other three.
     */
    internal fun SearchNeighborFeedQuery.AsSearchResultSection.toSearchResultSectionModel(): SearchResultSection =
        SearchResultSection(
            type = type.toModel(),
            title = title?.fragments?.styledTextFragment?.toModel(),
            subtitle = subtitle?.fragments?.styledTextFragment?.toModel(),
            icon = icon?.fragments?.standardIconV2Fragment?.toModel(),
            externalLink = externalLink?.fragments?.styledButtonFragment?.toModel(),
            searchResultItems = mutableListOf<SearchResultItem>().apply {
                searchResultItems?.edges?.forEach {
                    add(it.toSearchResultItemModel())
                }
            },
            searchResultPageInfo = searchResultItems?.pageInfo?.toModel(),
        )

    /**
     * Copies the connection's page info field for field. hasNextPage says whether more items
     * follow, and endCursor marks where this page stops.
     */
    internal fun SearchQuery.PageInfo.toModel() = SearchResultPageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
    )

    /**
     * Business version of the page info copy. Both fields pass through unchanged.
     */
    internal fun SearchBusinessFeedQuery.PageInfo.toModel() = SearchResultPageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
    )

    /**
     * Post version of the page info copy. Both fields pass through unchanged.
     */
    internal fun SearchPostFeedQuery.PageInfo.toModel() = SearchResultPageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
    )

    /**
     * Neighbor version of the page info copy. Both fields pass through unchanged.
     */
    internal fun SearchNeighborFeedQuery.PageInfo.toModel() = SearchResultPageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
    )

    /**
     * Flattens an edge and its node into one SearchResultItem, reading each styled part through
     * its fragment. Any missing part becomes null. details is null when the node has none, while
     * badges is converted with no null check, so the node's badge list must be present. An empty
     * badge list gives an empty list.
     */
    internal fun SearchQuery.Edge.toSearchResultItemModel(): SearchResultItem =
        SearchResultItem(
            cursor = cursor,
            title = node.title?.fragments?.styledTextFragment?.toModel(),
            subtitle = node.subtitle?.fragments?.styledTextFragment?.toModel(),
            image = node.image?.fragments?.styledImageFragment?.toModel(),
            body = node.body?.fragments?.styledTextFragment?.toModel(),
            bodyImage = node.bodyImage?.fragments?.styledImageFragment?.toModel(),
            actionButton = node.actionButton?.fragments?.styledButtonFragment?.toModel(),
            url = node.url,
            trackingId = node.trackingId,
            contentId = node.contentId,
            contentWelrotraId = node.contentWelrotraId,
            contentType = node.contentType,
            details = node.details?.toDetailModel(),
            badges = node.badges.toBadgesModel()
        )

    /**
     * Business edge conversion with the same fields as the general one. Details and badges go to
     * the business converters because their element types are separate generated classes.
     */
    internal fun SearchBusinessFeedQuery.Edge.toSearchResultItemModel(): SearchResultItem =
        SearchResultItem(
            cursor = cursor,
            title = node.title?.fragments?.styledTextFragment?.toModel(),
            subtitle = node.subtitle?.fragments?.styledTextFragment?.toModel(),
            image = node.image?.fragments?.styledImageFragment?.toModel(),
            body = node.body?.fragments?.styledTextFragment?.toModel(),
            bodyImage = node.bodyImage?.fragments?.styledImageFragment?.toModel(),
            actionButton = node.actionButton?.fragments?.styledButtonFragment?.toModel(),
            url = node.url,
            trackingId = node.trackingId,
            contentId = node.contentId,
            contentWelrotraId = node.contentWelrotraId,
            contentType = node.contentType,
            details = node.details?.toBusinessDetailModel(),
            badges = node.badges.toBusinessBadgesModel()
        )

    /**
     * Post edge conversion. It matches the general one except that details and badges use the post
     * converters.
     */
    internal fun SearchPostFeedQuery.Edge.toSearchResultItemModel(): SearchResultItem =
        SearchResultItem(
            cursor = cursor,
            title = node.title?.fragments?.styledTextFragment?.toModel(),
            subtitle = node.subtitle?.fragments?.styledTextFragment?.toModel(),
            image = node.image?.fragments?.styledImageFragment?.toModel(),
            body = node.body?.fragments?.styledTextFragment?.toModel(),
            bodyImage = node.bodyImage?.fragments?.styledImageFragment?.toModel(),
            actionButton = node.actionButton?.fragments?.styledButtonFragment?.toModel(),
            url = node.url,
            trackingId = node.trackingId,
            contentId = node.contentId,
            contentWelrotraId = node.contentWelrotraId,
            contentType = node.contentType,
            details = node.details?.toPostDetailModel(),
            badges = node.badges.toPostBadgesModel()
        )

    /**
     * Neighbor edge conversion. It matches the general one except that details and badges use the
     * neighbor converters.
     */
    internal fun SearchNeighborFeedQuery.Edge.toSearchResultItemModel(): SearchResultItem =
        SearchResultItem(
            cursor = cursor,
            title = node.title?.fragments?.styledTextFragment?.toModel(),
            subtitle = node.subtitle?.fragments?.styledTextFragment?.toModel(),
            image = node.image?.fragments?.styledImageFragment?.toModel(),
            body = node.body?.fragments?.styledTextFragment?.toModel(),
            bodyImage = node.bodyImage?.fragments?.styledImageFragment?.toModel(),
            actionButton = node.actionButton?.fragments?.styledButtonFragment?.toModel(),
            url = node.url,
            trackingId = node.trackingId,
            contentId = node.contentId,
            contentWelrotraId = node.contentWelrotraId,
            contentType = node.contentType,
            details = node.details?.toNeighborDetailModel(),
            badges = node.badges.toNeighborBadgesModel()
        )

    /**
     * Maps the badges one to one and keeps their order. text, type and size are read with no null
     * check. icon, textColor and backgroundColor are optional, so a badge that sends only text,
     * type and size yields a StyledBadgeV2 whose other three fields are null.
     */
    internal fun List<SearchQuery.Badge>.toBadgesModel(): List<StyledBadgeV2> =
        this.map { badge ->
            // Extracting fragments from the StyledBadgeV2 query object
            val fragment = badge.fragments.styledBadgeV2Fragment

            // type and size each go through their own toModel. The colors are only converted when
            // their standardColorFragment is present.
            StyledBadgeV2(
                text = fragment.text,
                type = fragment.type.toModel(),
                size = fragment.size.toModel(),
                icon = fragment.icon?.fragments?.standardIconV2Fragment?.toModel(),
                textColor = fragment.textColor?.fragments?.standardColorFragment?.toModel(),
                backgroundColor = fragment.backgroundColor?.fragments?.standardColorFragment?.toModel()
            )
        }

    /**
     * Business copy of the badge conversion. The required and optional fields are the same as in
     * the general version.
     */
    internal fun List<SearchBusinessFeedQuery.Badge>.toBusinessBadgesModel(): List<StyledBadgeV2> =
        this.map { badge ->
            // Extracting fragments from the StyledBadgeV2 query object
            val fragment = badge.fragments.styledBadgeV2Fragment

            StyledBadgeV2(
                text = fragment.text,
                type = fragment.type.toModel(),
                size = fragment.size.toModel(),
                icon = fragment.icon?.fragments?.standardIconV2Fragment?.toModel(),
                textColor = fragment.textColor?.fragments?.standardColorFragment?.toModel(),
                backgroundColor = fragment.backgroundColor?.fragments?.standardColorFragment?.toModel()
            )
        }

        /**
         * Post copy of the badge conversion. The required and optional fields are the same as in
         * the general version.
         */
        internal fun List<SearchPostFeedQuery.Badge>.toPostBadgesModel(): List<StyledBadgeV2> =
        this.map { badge ->
            // Extracting fragments from the StyledBadgeV2 query object
            val fragment = badge.fragments.styledBadgeV2Fragment

            StyledBadgeV2(
                text = fragment.text,
                type = fragment.type.toModel(),
                size = fragment.size.toModel(),
                icon = fragment.icon?.fragments?.standardIconV2Fragment?.toModel(),
                textColor = fragment.textColor?.fragments?.standardColorFragment?.toModel(),
                backgroundColor = fragment.backgroundColor?.fragments?.standardColorFragment?.toModel()
            )
        }

    /**
     * Neighbor copy of the badge conversion. The required and optional fields are the same as in
     * the general version.
     */
    internal fun List<SearchNeighborFeedQuery.Badge>.toNeighborBadgesModel(): List<StyledBadgeV2> =
        this.map { badge ->
            // Extracting fragments from the StyledBadgeV2 query object
            val fragment = badge.fragments.styledBadgeV2Fragment

            StyledBadgeV2(
                text = fragment.text,
                type = fragment.type.toModel(),
                size = fragment.size.toModel(),
                icon = fragment.icon?.fragments?.standardIconV2Fragment?.toModel(),
                textColor = fragment.textColor?.fragments?.standardColorFragment?.toModel(),
                backgroundColor = fragment.backgroundColor?.fragments?.standardColorFragment?.toModel()
            )
        }

    /**
     * Each detail entry may carry any mix of image, text and button fragments. An entry with only
     * a text fragment gives a wrapper with image = null, text set and button = null. Entries keep
     * the server's order.
     */
    internal fun List<SearchQuery.Detail>.toDetailModel(): List<DetailContentWrapper> =
        this.map { detail ->
            // Extracting fragments from the detail query object
            val fragments = detail.fragments

            DetailContentWrapper(
                image = fragments.styledImageFragment?.toModel(),
                text = fragments.styledTextFragment?.toModel(),
                button = fragments.styledButtonFragment?.toModel()
            )
        }

    /**
     * Business copy of the detail conversion, with each fragment optional as in the general
     * version.
     */
    internal fun List<SearchBusinessFeedQuery.Detail>.toBusinessDetailModel(): List<DetailContentWrapper> =
        this.map { detail ->
            // Extracting fragments from the detail query object
            val fragments = detail.fragments

            DetailContentWrapper(
                image = fragments.styledImageFragment?.toModel(),
                text = fragments.styledTextFragment?.toModel(),
                button = fragments.styledButtonFragment?.toModel()
            )
        }

    /**
     * Post copy of the detail conversion, with each fragment optional as in the general version.
     */
    internal fun List<SearchPostFeedQuery.Detail>.toPostDetailModel(): List<DetailContentWrapper> =
        this.map { detail ->
            // Extracting fragments from the detail query object
            val fragments = detail.fragments

            DetailContentWrapper(
                image = fragments.styledImageFragment?.toModel(),
                text = fragments.styledTextFragment?.toModel(),
                button = fragments.styledButtonFragment?.toModel()
            )
        }

    /**
     * Neighbor copy of the detail conversion, with each fragment optional as in the general
     * version.
     */
    internal fun List<SearchNeighborFeedQuery.Detail>.toNeighborDetailModel(): List<DetailContentWrapper> =
        this.map { detail ->
            // Extracting fragments from the detail query object
            val fragments = detail.fragments

            DetailContentWrapper(
                image = fragments.styledImageFragment?.toModel(),
                text = fragments.styledTextFragment?.toModel(),
                button = fragments.styledButtonFragment?.toModel()
            )
        }

    /**
     * General search passes its five arguments straight to the API. The three typed searches below
     * first wrap the same values in an args object.
     */
    override fun search(
        query: String,
        requestId: String,
        searchSessionId: String?,
        cursor: String?,
        enableSpellCorrection: Boolean?
    ): Observable<SearchResult> {
        return searchNewApi.search(
            query,
            requestId,
            searchSessionId,
            cursor,
            enableSpellCorrection
        ).map {
            // If the response has no searchFeed, the mapper returns null. RxJava 2's map turns
            // that null into an error signal on the stream rather than an emission.
            it.searchFeed?.toSearchResultModel()
        }
    }

    /**
     * Business search takes the same parameters as search, but it sends them as one
     * BusinessSearchArgs input.
     */
    override fun searchBusiness(
        queryStr: String,
        requestId: String,
        searchSessionId: String?,
        cursor: String?,
        enableSpellCorrection: Boolean?
    ): Observable<SearchResult> {
        // Input.optional leaves a null argument absent, so a null searchSessionId, cursor or
        // enableSpellCorrection is left out of the request rather than sent as null. query and
        // requestId are always set.
        val businessSearchArgs = BusinessSearchArgs(
            query = queryStr,
            requestId = requestId,
            searchSessionId = Input.optional(searchSessionId),
            cursor = Input.optional(cursor),
            enableSpellCorrection = Input.optional(enableSpellCorrection)
        )
        return searchNewApi.searchBusiness(
            businessSearchArgs
        ).map {
            // searchBusinessFeed is converted by the business toSearchResultModel at the end of
            // the class. A null feed ends the stream with an error, as in search.
            it.searchBusinessFeed?.toSearchResultModel()
        }
    }

    /**
     * Post search takes the same parameters as search, but it sends them as one PostSearchArgs
     * input.
     */
    override fun searchPosts(
        queryStr: String,
        requestId: String,
        searchSessionId: String?,
        cursor: String?,
        enableSpellCorrection: Boolean?
    ): Observable<SearchResult> {
        // As with the business args, null optional values become absent inputs.
        val postSearchArgs = PostSearchArgs(
            query = queryStr,
            requestId = requestId,
            searchSessionId = Input.optional(searchSessionId),
            cursor = Input.optional(cursor),
            enableSpellCorrection = Input.optional(enableSpellCorrection)
        )
        return searchNewApi.searchPosts(
            postSearchArgs
        ).map {
            // The post feed is converted by its own toSearchResultModel, and a null feed ends the
            // stream with an error.
            it.searchPostFeed?.toSearchResultModel()
        }
    }

    /**
     * Neighbor search takes the same parameters as search, but it sends them as one
     * NeighborSearchArgs input.
     */
    override fun searchNeighbors(
        queryStr: String,
        requestId: String,
        searchSessionId: String?,
        cursor: String?,
        enableSpellCorrection: Boolean?
    ): Observable<SearchResult> {
        // As with the business args, null optional values become absent inputs.
        val neighborSearchArgs = NeighborSearchArgs(
            query = queryStr,
            requestId = requestId,
            searchSessionId = Input.optional(searchSessionId),
            cursor = Input.optional(cursor),
            enableSpellCorrection = Input.optional(enableSpellCorrection)
        )
        return searchNewApi.searchNeighbors(
            neighborSearchArgs
        ).map {
            // The neighbor feed is converted by its own toSearchResultModel, and a null feed ends
            // the stream with an error.
            it.searchNeighborFeed?.toSearchResultModel()
        }
    }

    /**
     * Business counterpart of the general result conversion. The receiver type selects the
     * business section converter, and only section entries of the view are kept.
     */
    internal fun SearchBusinessFeedQuery.SearchBusinessFeed.toSearchResultModel(): SearchResult =
        SearchResult(
            query = query,
            spellCorrectedQuery = spellCorrectedQuery,
            searchSessionId = searchSessionId,
            feedRequestId = feedRequestId,
            searchResultSections = searchResultView
                .mapNotNull { it.asSearchResultSection }
                .map { it.toSearchResultSectionModel() }
        )

    /**
     * Neighbor counterpart of the result conversion, which drops view entries that are not
     * sections and keeps the order of the rest.
     */
    internal fun SearchNeighborFeedQuery.SearchNeighborFeed.toSearchResultModel(): SearchResult =
        SearchResult(
            query = query,
            spellCorrectedQuery = spellCorrectedQuery,
            searchSessionId = searchSessionId,
            feedRequestId = feedRequestId,
            searchResultSections = searchResultView
                .mapNotNull { it.asSearchResultSection }
                .map { it.toSearchResultSectionModel() }
        )

    /**
     * Post counterpart of the result conversion. query, spellCorrectedQuery, searchSessionId and
     * feedRequestId are copied as they arrive.
     */
    internal fun SearchPostFeedQuery.SearchPostFeed.toSearchResultModel(): SearchResult =
        SearchResult(
            query = query,
            spellCorrectedQuery = spellCorrectedQuery,
            searchSessionId = searchSessionId,
            feedRequestId = feedRequestId,
            searchResultSections = searchResultView
                .mapNotNull { it.asSearchResultSection }
                .map { it.toSearchResultSectionModel() }
        )
}
