/*
 * Maps a ResponseReader to SearchPostFeedQuery.Detail.Fragments through the ResponseFieldMapper
 * interface, leaving all the reading to Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryDetailFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Detail.Fragments> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.Detail.Fragments.invoke(responseReader)
}
