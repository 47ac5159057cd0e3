/*
 * Reads one list element as a nested object and lets DetailReader build the Detail from it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object DetailListReader : (ResponseReader.ListItemReader) -> SearchBusinessFeedQuery.Detail {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBusinessFeedQuery.Detail = reader.readObject(DetailReader)
}
