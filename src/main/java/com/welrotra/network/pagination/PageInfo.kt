package com.welrotra.network.pagination

/**
 * Data class representing Pagination
 * information.
 *
 * Please see to the fields description for detailed explanation
 */

data class PageInfo(
  /**
   * Identifies the total count of items in the connection.
   */
  val totalCount: Int = 0,

  /**
   * When paginating backwards, the cursor to continue.
   */
  val startCursor: String? = null,

  /**
   * When paginating forwards, the cursor to continue.
   */
  val endCursor: String? = null,

  /**
   * When paginating forwards, are there more items?
   */
  val hasNextPage: Boolean = false,

  /**
   * When paginating backwards, are there more items?
   */
  val hasPreviousPage: Boolean = false
)
