/*
 * Supplies Apollo with a stateless mapper that builds SearchQuery.Title by passing the current
 * ResponseReader to its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [Title].
 */
class SearchQueryTitleMapper : ResponseFieldMapper<SearchQuery.Title> {
  override fun map(responseReader: ResponseReader) = SearchQuery.Title(responseReader)
}
