/*
 * A singleton Function1 that hands its ResponseReader to SearchNeighborFeedQuery.Subtitle.invoke
 * and returns the result unchanged.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchResultSectionSubtitleReader : Function1<ResponseReader, SearchNeighborFeedQuery.Subtitle> {
  override fun invoke(reader: ResponseReader) = SearchNeighborFeedQuery.Subtitle.invoke(reader)
}
