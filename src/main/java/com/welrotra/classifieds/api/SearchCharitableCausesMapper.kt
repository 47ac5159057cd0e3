/*
 * Maps the filtered-charities query into a page of Charity models. It does so null-safely, with
 * the same fallbacks that searchCharitableCauses uses inline.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.SellForGoodFilteredCharitiesQuery
import com.welrotra.classifieds.model.Charity
import com.welrotra.gql.toModel
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

/**
 * Maps a [SellForGoodFilteredCharitiesQuery.Data] into a [PaginatedResult] of [Charity]s.
 */
private object SearchCharitableCausesMapper : Function<SellForGoodFilteredCharitiesQuery.Data, PaginatedResult<Charity>> {
    override fun apply(it: SellForGoodFilteredCharitiesQuery.Data): PaginatedResult<Charity> {
        val charitiesConnection = it.me?.charityChoices
        // A missing me, charityChoices or edge list gives an empty charity list rather than an
        // error.
        val charities = charitiesConnection?.edges
            ?.map { edge -> edge.node.fragments.charityFragment.toModel() }
            ?: emptyList()

        // When the response has no page info, the default PageInfo is used instead, so callers
        // always receive a non-null value.
        val fragments = charitiesConnection?.pageInfo?.fragments?.pageInfoFragment?.toModel() ?: PageInfo()
        return PaginatedResult(value = charities, pageInfo = fragments)
    }
}
