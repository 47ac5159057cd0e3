/*
 * Forwards a ResponseReader to SearchPostFeedQuery.Image's companion invoke, exposing that parse
 * step as a function object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeImageReader : (ResponseReader) -> SearchPostFeedQuery.Image {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.Image {
    return SearchPostFeedQuery.Image.invoke(reader)
  }
}
