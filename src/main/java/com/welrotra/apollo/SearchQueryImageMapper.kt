/*
 * Builds a SearchQuery.Image through Image.invoke; map is typed Any, so callers must cast the
 * result to Image.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
class SearchQueryImageMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = SearchQuery.Image.invoke(responseReader)
}
