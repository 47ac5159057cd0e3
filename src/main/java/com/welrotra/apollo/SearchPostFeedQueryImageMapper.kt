/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Image; the mapper holds no fields, and map
 * returns Image.invoke's result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryImageMapper : ResponseFieldMapper<SearchPostFeedQuery.Image> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Image {
    return SearchPostFeedQuery.Image.invoke(responseReader)
  }
}
