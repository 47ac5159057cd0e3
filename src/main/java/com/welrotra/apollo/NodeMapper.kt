/*
 * Response field mapper that builds a Node by handing the reader to Node.invoke and returning the
 * result unchanged.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Node

class NodeMapper : ResponseFieldMapper<Node> {
  override fun map(responseReader: ResponseReader): Node {
    return Node.invoke(responseReader)
  }
}
