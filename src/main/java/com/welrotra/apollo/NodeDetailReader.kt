/*
 * Function value delegating a ResponseReader to SearchPostFeedQuery.Detail's companion invoke,
 * returning one Detail.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeDetailReader : (ResponseReader) -> SearchPostFeedQuery.Detail {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.Detail {
    return SearchPostFeedQuery.Detail.invoke(reader)
  }
}
