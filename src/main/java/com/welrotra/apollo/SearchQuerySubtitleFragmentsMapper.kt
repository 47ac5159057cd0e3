/*
 * Maps the fragment group of SearchQuery.Subtitle for Apollo by forwarding the ResponseReader to
 * the Fragments constructor, which reads the fragment data from it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [Fragments].
 */
class SearchQuerySubtitleFragmentsMapper : ResponseFieldMapper<SearchQuery.Subtitle.Fragments> {
  override fun map(responseReader: ResponseReader) =
      SearchQuery.Subtitle.Fragments(responseReader)
}
