/*
 * Turns a saved classifieds query response into a paginated page, keeping only the classified part
 * of each converted feed item.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.SavedClassifiedQuery
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.gql.toModel
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

/** Maps the received data from [SavedClassifiedQuery] to list of [ClassifiedModel] */
object UserSavedClassifiedMapper
    : Function<SavedClassifiedQuery.Data, PaginatedResult<ClassifiedModel>> {
  override fun apply(result: SavedClassifiedQuery.Data): PaginatedResult<ClassifiedModel> {
    // Null if any link in the chain is absent; the return then uses a default page info.
    val pageInfo: PageInfo? = result.me?.savedClassifieds
        ?.pageInfo?.fragments?.pageInfoFragment?.toModel()

    val savedClassifieds = ArrayList<ClassifiedModel>()

    // If the edges are absent nothing is added, giving an empty page.
    result.me?.savedClassifieds?.edges?.map {
      it.node.fragments.classifiedFeedItemFragment.toModel().classifiedModel
    }?.let { savedClassifieds.addAll(it) }

    return PaginatedResult<ClassifiedModel>(
        value = savedClassifieds,
        pageInfo = pageInfo ?: PageInfo()
    )
  }
}
