/*
 * Wraps saved classifieds in a paginated result, deriving page info from the cursor given at
 * construction and the response's next page value.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.Classified
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

class SavedClassifiedItemsMapper constructor(
  private val nextPageId: String?
) : Function<SavedClassifiedWrapper, PaginatedResult<Classified>> {
  override fun apply(it: SavedClassifiedWrapper): PaginatedResult<Classified> {
    val savedClassifiedItems: List<Classified> = it.classifieds
    // Example: request cursor null and next page "p2" gives startCursor null, endCursor "p2",
    // hasNextPage true, hasPreviousPage false.
    val pageInfo =
        PageInfo(
            startCursor = nextPageId,
            endCursor = it.meta.nextPage,
            hasNextPage = !it.meta.nextPage.isNullOrEmpty(),
            hasPreviousPage = !nextPageId.isNullOrEmpty()
        )
    return PaginatedResult(savedClassifiedItems, pageInfo)
  }
}
