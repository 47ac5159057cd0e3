/*
 * Response field mapper that produces an Edge through Edge.invoke, the same parsing that
 * ClassifiedFeedEdgeObjectReader uses for list elements.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Edge

class EdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge {
    return Edge.invoke(responseReader)
  }
}
