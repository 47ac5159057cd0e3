package com.welrotra.network.pagination

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * hasNoMoreResult is true only after a Success left nextPageId null; before any request it is
 * false, so loading can start.
 */
data class PaginatedState<T>(
  /**
   * Values that have been fetched.
   */
  val values: List<T> = emptyList(),

  /**
   * Nullable nextPageId (used as starting cursor).
   */
  val nextPageId: String? = null,

  /**
   * Returns the async data of request.
   */
  val request: Async<PaginatedResult<T>> = Uninitialized,

  /**
   * Returns a Boolean indicating if the content is getting refreshed.
   */
  val refreshing: Boolean = false
) {
  /**
   * Returns a Boolean indicating if there are more elements to fetch or not.
   */
  fun hasNoMoreResult(): Boolean = nextPageId == null && request is Success
}
