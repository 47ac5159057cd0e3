package com.welrotra.network.pagination

/**
 * Data class that respresents a Pagination
 * connection result.
 */
data class PaginatedResult<T>(
  /**
   * The list of result [T]
   */
  val value: List<T>,

  /**
   * Pagination
   * information.
   */
  val pageInfo: PageInfo
) {
  /**
   * Maps the results [T] before returning a [PaginatedResult]
   */
  inline fun <R> map(transform: (T) -> R): PaginatedResult<R> {
    // Only the items are transformed; pageInfo is carried over unchanged, so cursors still apply.
    return PaginatedResult<R>(value.map(transform), pageInfo)
  }
}
