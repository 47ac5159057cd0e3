/*
 * Builds a paginated list of interested buyer profiles from a query response, copying each edge
 * node's id, display name and avatar image URL.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedInterestedBuyersQuery
import com.welrotra.classifieds.model.InterestedBuyerProfile
import com.welrotra.gql.toModel
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

object ClassifiedInterestedBuyersMapper
  : Function<ClassifiedInterestedBuyersQuery.Data, PaginatedResult<InterestedBuyerProfile>> {
  override fun apply(result: ClassifiedInterestedBuyersQuery.Data): PaginatedResult<InterestedBuyerProfile> {
    val interestedBuyers = mutableListOf<InterestedBuyerProfile>()
    // Default page info stays in place when the response has no interested buyers field, giving an
    // empty page.
    var pageInfo = PageInfo()

    result.classifiedFeedItem.let { item ->
      item.interestedBuyers?.let {
        for (edge in it.edges) {
          edge.node.let { node ->
            interestedBuyers.add(
                InterestedBuyerProfile(
                    id = node.id,
                    name = node.name.displayName,
                    imageUrl = node.avatar.image.url
                )
            )
          }
        }

        // Page info is read once after all edges, only when the buyers field is present.
        pageInfo = it.pageInfo.fragments.pageInfoFragment.toModel()
      }
    }

    return PaginatedResult(interestedBuyers, pageInfo)
  }
}
