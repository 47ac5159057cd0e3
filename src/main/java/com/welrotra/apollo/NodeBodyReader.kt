/*
 * Passes a ResponseReader straight to SearchPostFeedQuery.Body's companion invoke, returning the
 * resulting Body.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeBodyReader : (ResponseReader) -> SearchPostFeedQuery.Body {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.Body {
    return SearchPostFeedQuery.Body.invoke(reader)
  }
}
