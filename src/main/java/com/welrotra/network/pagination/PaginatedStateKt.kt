@file:JvmName("PaginatedStateKt")

package com.welrotra.network.pagination

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success

/**
 * Returns a PaginatedState from an Async<PaginatedResult<T>>.
 *
 * @param pageSize The element count for one page.
 * @param refreshing The refresh state.
 * @param existingState The current state.
 * @return A PaginatedState<T>.
 */
fun <T> Async<PaginatedResult<T>>.toPaginatedState(
  pageSize: Int,
  refreshing: Boolean = false,
  existingState: PaginatedState<T>? = null
): PaginatedState<T> {
  val result = this()

  val newResult = result?.value ?: emptyList()
  val prevResult = existingState?.values ?: emptyList()

  // The refreshing flag survives only while the request is Incomplete; Success or Fail resets it.
  return PaginatedState(
    values = when {
      // Refreshing state, we ignore previous values.
      // We set the newResult only if the current request was successful.
      refreshing -> {
        // A refresh that has not succeeded keeps the old list instead of clearing it.
        if (this is Success) {
          newResult
        } else {
          prevResult
        }
      }

      // Otherwise return the combined result.
      else -> prevResult + newResult
    },
    nextPageId = when (this) {
      // We received a successful response, but
      // the requested page size is bigger than the returned result collection.
      // This is an hint that we have reached the end
      // of the data, so we nullify the potential nextPageId
      // to avoid pagination.
      is Success -> {
        // Example: pageSize 20 with 12 items returned ends pagination; exactly 20 keeps endCursor.
        // isEmpty only matters when pageSize is zero or less.
        if (newResult.size < pageSize || newResult.isEmpty()) {
          null
        } else {
          // Otherwise returns the requested nextPageId.
          this()!!.pageInfo.endCursor
        }
      }
      // No successful response, we return the previous state nextPageId
      // to keep the ability to paginate.
      else -> existingState?.nextPageId
    },
    request = this,
    refreshing = if (this is Incomplete) refreshing else false
  )
}
