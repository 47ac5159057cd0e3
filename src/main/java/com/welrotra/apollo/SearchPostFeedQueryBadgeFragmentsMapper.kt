/*
 * Maps a ResponseReader to SearchPostFeedQuery.Badge.Fragments through the ResponseFieldMapper
 * interface, leaving all the reading to Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryBadgeFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Badge.Fragments> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.Badge.Fragments.invoke(responseReader)
}
