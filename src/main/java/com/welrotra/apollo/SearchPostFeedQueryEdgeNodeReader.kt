/*
 * Function-typed object that builds a SearchPostFeedQuery.Node by forwarding the ResponseReader to
 * Node.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryEdgeNodeReader : (ResponseReader) -> SearchPostFeedQuery.Node {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.Node {
    return SearchPostFeedQuery.Node.invoke(reader)
  }
}
