/*
 * Maps a response object to SearchPostFeedQuery.ActionButton.Fragments through the Fragments
 * companion's invoke. The return type is inferred from that call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryActionButtonFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.ActionButton.Fragments> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.ActionButton.Fragments.invoke(responseReader)
}
