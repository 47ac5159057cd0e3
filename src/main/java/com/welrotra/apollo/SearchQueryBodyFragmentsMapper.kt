/*
 * Maps a ResponseReader to SearchQuery.Body.Fragments through the ResponseFieldMapper interface,
 * with a typed result taken from Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryBodyFragmentsMapper : ResponseFieldMapper<SearchQuery.Body.Fragments> {
  override fun map(responseReader: ResponseReader): SearchQuery.Body.Fragments =
      SearchQuery.Body.Fragments.invoke(responseReader)
}
