package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryEdgeListItemReader : Function1<ResponseReader.ListItemReader, SearchPostFeedQuery.Edge> {
  /**
   * Each list element is read as a nested object, then built by SearchPostFeedQueryEdgeReader.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): SearchPostFeedQuery.Edge = reader.readObject<SearchPostFeedQuery.Edge>(SearchPostFeedQueryEdgeReader)
}
