/*
 * Maps a ResponseReader to SearchQuery.Detail.Fragments through the ResponseFieldMapper interface,
 * with a typed result taken from Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryDetailFragmentsMapper : ResponseFieldMapper<SearchQuery.Detail.Fragments> {
  override fun map(responseReader: ResponseReader): SearchQuery.Detail.Fragments =
      SearchQuery.Detail.Fragments.invoke(responseReader)
}
