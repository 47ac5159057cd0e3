/*
 * Supplies Apollo with a mapper that builds SearchQuery.Subtitle1 from the current ResponseReader
 * by calling its constructor, keeping no state of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [Subtitle1].
 */
class SearchQuerySubtitle1Mapper : ResponseFieldMapper<SearchQuery.Subtitle1> {
  override fun map(responseReader: ResponseReader) = SearchQuery.Subtitle1(responseReader)
}
