/*
 * Maps a ResponseReader to SearchQuery.BodyImage.Fragments through the ResponseFieldMapper
 * interface, with a typed result from Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryBodyImageFragmentsMapper : ResponseFieldMapper<SearchQuery.BodyImage.Fragments> {
  override fun map(responseReader: ResponseReader): SearchQuery.BodyImage.Fragments =
      SearchQuery.BodyImage.Fragments.invoke(responseReader)
}
