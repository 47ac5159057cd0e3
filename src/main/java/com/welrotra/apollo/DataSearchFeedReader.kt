/*
 * Wraps parsing of SearchQuery.SearchFeed as a singleton reader function.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSearchFeedReader : Function1<ResponseReader, SearchQuery.SearchFeed> {
  /**
   * Only delegates; the reader is passed through unchanged.
   */
  override fun invoke(reader: ResponseReader): SearchQuery.SearchFeed =
      SearchQuery.SearchFeed.invoke(reader)
}
