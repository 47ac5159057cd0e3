/*
 * Maps a ResponseReader to SearchQuery.Badge.Fragments through the ResponseFieldMapper interface,
 * with a typed result taken from Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryBadgeFragmentsMapper : ResponseFieldMapper<SearchQuery.Badge.Fragments> {
  override fun map(responseReader: ResponseReader): SearchQuery.Badge.Fragments =
      SearchQuery.Badge.Fragments.invoke(responseReader)
}
