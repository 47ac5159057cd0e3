/*
 * Maps a response object to SearchPostFeedQuery.ActionButton through the ActionButton companion's
 * invoke. The return type is inferred from that call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryActionButtonMapper : ResponseFieldMapper<SearchPostFeedQuery.ActionButton> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.ActionButton.invoke(responseReader)
}
