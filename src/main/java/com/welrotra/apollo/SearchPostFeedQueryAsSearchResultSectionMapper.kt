/*
 * Maps a response object to SearchPostFeedQuery.AsSearchResultSection through the
 * AsSearchResultSection companion's invoke. The return type is inferred from that call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryAsSearchResultSectionMapper : ResponseFieldMapper<SearchPostFeedQuery.AsSearchResultSection> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.AsSearchResultSection.invoke(responseReader)
}
