/*
 * Function object that builds a SearchPostFeedQuery.Subtitle by passing the ResponseReader
 * straight to Subtitle.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryAsSearchResultSectionSubtitleReader : Function1<ResponseReader, SearchPostFeedQuery.Subtitle> {
  override fun invoke(reader: ResponseReader) = SearchPostFeedQuery.Subtitle.invoke(reader)
}
