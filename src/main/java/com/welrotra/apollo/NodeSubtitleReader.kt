/*
 * Function object delegating a ResponseReader to SearchPostFeedQuery.Subtitle1's companion invoke,
 * returning a Subtitle1.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeSubtitleReader : (ResponseReader) -> SearchPostFeedQuery.Subtitle1 {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.Subtitle1 {
    return SearchPostFeedQuery.Subtitle1.invoke(reader)
  }
}
