/*
 * Parses each detail list element by opening it as a nested object and delegating to
 * NodeDetailReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeDetailsReader : (ResponseReader.ListItemReader) -> SearchPostFeedQuery.Detail {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchPostFeedQuery.Detail {
    return reader.readObject(NodeDetailReader)
  }
}
