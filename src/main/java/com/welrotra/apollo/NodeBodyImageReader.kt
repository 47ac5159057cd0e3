/*
 * Function object forwarding a ResponseReader to SearchPostFeedQuery.BodyImage's companion invoke
 * for parsing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeBodyImageReader : (ResponseReader) -> SearchPostFeedQuery.BodyImage {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.BodyImage {
    return SearchPostFeedQuery.BodyImage.invoke(reader)
  }
}
