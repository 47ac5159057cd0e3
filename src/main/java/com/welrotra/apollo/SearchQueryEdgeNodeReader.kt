/*
 * Function object that builds a SearchQuery.Node by forwarding the ResponseReader unchanged to
 * Node.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryEdgeNodeReader : Function1<ResponseReader, SearchQuery.Node> {
  override fun invoke(reader: ResponseReader): SearchQuery.Node = SearchQuery.Node.invoke(reader)
}
