/*
 * Shared content result type holding one integer post type code constant.
 */
package com.welrotra.search.model

interface ContentResult {
  companion object {
    const val POST_TYPE_ALERT = 6
  }
}
