/*
 * Response field mapper for the fragments held by a Node, delegating the whole parse to
 * Node.Fragments.invoke and keeping no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Node.Fragments

class NodeFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments {
    return Fragments.invoke(responseReader)
  }
}
