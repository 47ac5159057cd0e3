/*
 * Maps a ResponseReader to SearchPostFeedQuery.Body.Fragments through the ResponseFieldMapper
 * interface, leaving all the reading to Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryBodyFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Body.Fragments> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.Body.Fragments.invoke(responseReader)
}
