/*
 * Builds a SearchQuery.Edge through Edge.invoke; map is typed Any, so callers must cast the result
 * to Edge.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
class SearchQueryEdgeMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = SearchQuery.Edge.invoke(responseReader)
}
