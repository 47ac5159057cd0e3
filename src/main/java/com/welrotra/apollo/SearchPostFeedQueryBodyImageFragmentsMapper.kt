/*
 * Maps a ResponseReader to SearchPostFeedQuery.BodyImage.Fragments through the ResponseFieldMapper
 * interface, returning whatever Fragments.invoke builds from that reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryBodyImageFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.BodyImage.Fragments> {
  override fun map(responseReader: ResponseReader) = SearchPostFeedQuery.BodyImage.Fragments.invoke(responseReader)
}
