/*
 * Function object forwarding a ResponseReader to SearchPostFeedQuery.Badge's companion invoke,
 * producing one Badge.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeBadgeReader : (ResponseReader) -> SearchPostFeedQuery.Badge {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.Badge {
    return SearchPostFeedQuery.Badge.invoke(reader)
  }
}
