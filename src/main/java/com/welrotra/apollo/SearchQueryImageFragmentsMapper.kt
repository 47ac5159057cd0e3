/*
 * Builds SearchQuery.Image.Fragments through Fragments.invoke; map is typed Any, so callers must
 * cast the result before use.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
class SearchQueryImageFragmentsMapper: ResponseFieldMapper<Any> {
  override
      fun map(responseReader: ResponseReader): Any = SearchQuery.Image.Fragments.invoke(responseReader)
}
