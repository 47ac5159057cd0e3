/*
 * Builds one Edge for each element of a response list: readObject opens the element as an object
 * and passes it to ClassifiedFeedEdgeObjectReader for the field reading.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Edge

@Suppress("NAME_SHADOWING", "FunctionName")
internal object ClassifiedFeedEdgeListItemReader : Function1<ResponseReader.ListItemReader, Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge {
    return reader.readObject<Edge>(ClassifiedFeedEdgeObjectReader)
  }
}
