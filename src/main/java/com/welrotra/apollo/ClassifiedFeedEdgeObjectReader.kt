/*
 * Turns an object-level response reader into an Edge by passing it straight to Edge.invoke, with
 * no logic of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Edge

@Suppress("NAME_SHADOWING", "FunctionName")
internal object ClassifiedFeedEdgeObjectReader : Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge {
    return Edge.invoke(reader)
  }
}
