/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Detail through ResponseFieldMapper.map, which
 * returns Detail.invoke on that reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryDetailMapper : ResponseFieldMapper<SearchPostFeedQuery.Detail> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.Detail.invoke(responseReader)
}
