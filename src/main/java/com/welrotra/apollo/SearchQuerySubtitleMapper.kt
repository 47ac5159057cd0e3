/*
 * Supplies Apollo with a mapper that builds SearchQuery.Subtitle from the current ResponseReader
 * by calling its constructor, keeping no state of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [Subtitle].
 */
class SearchQuerySubtitleMapper : ResponseFieldMapper<SearchQuery.Subtitle> {
  override fun map(responseReader: ResponseReader) = SearchQuery.Subtitle(responseReader)
}
