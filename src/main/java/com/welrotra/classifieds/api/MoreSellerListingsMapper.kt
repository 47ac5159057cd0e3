/*
 * Builds a page of a seller's listings from a query response, omitting the listing whose id equals
 * the one given at construction.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.SellerListingsQuery
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.gql.toModel
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

class MoreSellerListingsMapper constructor(private val currentClassifiedId: String?) :
    Function<SellerListingsQuery.Data, PaginatedResult<ClassifiedModel>> {
  override fun apply(result: SellerListingsQuery.Data): PaginatedResult<ClassifiedModel> {
    val sellerListings = mutableListOf<ClassifiedModel>()
    var pageInfo = PageInfo()

    result.userClassifieds.let { listings ->
      for (edge in listings.edges) {
        edge.node.let {
          val otherListing = it.fragments.classifiedFragment.toModel()
          // The omitted listing leaves the page one item shorter than the response.
          if (otherListing.id != currentClassifiedId) {
            sellerListings.add(otherListing)
          }
        }
        // Reassigned on each edge to the same value; with no edges the default page info remains.
        pageInfo = result.userClassifieds.pageInfo.fragments.pageInfoFragment.toModel()
      }
    }
    return PaginatedResult(sellerListings, pageInfo)
  }
}
