/*
 * Reads one Edge from a list element: the element is opened as an object and parsed by EdgeReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeListItemReader : Function1<ResponseReader.ListItemReader, SearchBusinessFeedQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBusinessFeedQuery.Edge = reader.readObject(EdgeReader)
}
