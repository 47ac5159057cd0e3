/*
 * Maps a ResponseReader to a SearchPostFeedQuery.BodyImage through ResponseFieldMapper.map, which
 * returns BodyImage.invoke on that reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryBodyImageMapper : ResponseFieldMapper<SearchPostFeedQuery.BodyImage> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.BodyImage.invoke(responseReader)
}
