/*
 * Builds SearchQuery.ExternalLink.Fragments through Fragments.invoke; map is typed Any, so callers
 * must cast the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
class SearchQueryExternalLinkFragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchQuery.ExternalLink.Fragments.invoke(responseReader)
}
