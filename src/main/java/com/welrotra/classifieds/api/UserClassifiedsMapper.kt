/*
 * Collects the current user's classified listings from a listings query response into a paginated
 * result, converting each edge's feed item fragment into a user classified model.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.UserClassifiedListingsQuery
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.gql.toModel
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

object UserClassifiedsMapper
    : Function<UserClassifiedListingsQuery.Data, PaginatedResult<UserClassifiedModel>> {
  override fun apply(result: UserClassifiedListingsQuery.Data): PaginatedResult<UserClassifiedModel> {
    val myClassifieds = mutableListOf<UserClassifiedModel>()
    // Stays default, with an empty list, when the response has no user or no listings field.
    var pageInfo = PageInfo()

    result.me?.myClassifieds?.let { classifieds ->
      for (edge in classifieds.edges) {
        myClassifieds.add(edge.node.fragments.classifiedFeedItemFragment.toModel())
      }
      pageInfo = classifieds.pageInfo.fragments.pageInfoFragment.toModel()
    }

    return PaginatedResult(myClassifieds, pageInfo)
  }
}
