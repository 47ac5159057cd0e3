/*
 * Maps a ResponseReader to SearchQuery.ActionButton.Fragments through the ResponseFieldMapper
 * interface, with a typed result taken straight from Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryActionButtonFragmentsMapper : ResponseFieldMapper<SearchQuery.ActionButton.Fragments> {
  override fun map(responseReader: ResponseReader): SearchQuery.ActionButton.Fragments =
      SearchQuery.ActionButton.Fragments.invoke(responseReader)
}
