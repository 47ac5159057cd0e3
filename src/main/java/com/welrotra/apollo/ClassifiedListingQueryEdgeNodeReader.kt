/*
 * Reads one edge node of the classified listing query as a single shared function that passes the
 * reader to Node.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Node

@Suppress("NAME_SHADOWING", "FunctionName")
internal object ClassifiedListingQueryEdgeNodeReader : Function1<ResponseReader, Node> {
  override fun invoke(reader: ResponseReader): Node {
    return Node.invoke(reader)
  }
}
