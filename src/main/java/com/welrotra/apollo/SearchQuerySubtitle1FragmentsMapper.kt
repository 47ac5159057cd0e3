/*
 * Maps the fragment group of SearchQuery.Subtitle1 for Apollo by forwarding the ResponseReader to
 * the Fragments constructor, which reads the fragment data from it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [Fragments].
 */
class SearchQuerySubtitle1FragmentsMapper : ResponseFieldMapper<SearchQuery.Subtitle1.Fragments> {
  override fun map(responseReader: ResponseReader) =
      SearchQuery.Subtitle1.Fragments(responseReader)
}
