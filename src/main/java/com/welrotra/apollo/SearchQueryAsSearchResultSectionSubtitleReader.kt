/*
 * Function object that builds a SearchQuery.Subtitle by forwarding the ResponseReader unchanged to
 * Subtitle.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchQueryAsSearchResultSectionSubtitleReader :
    Function1<ResponseReader, SearchQuery.Subtitle> {
  override fun invoke(reader: ResponseReader): SearchQuery.Subtitle =
      SearchQuery.Subtitle.invoke(reader)
}
