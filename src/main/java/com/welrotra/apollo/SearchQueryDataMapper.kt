/*
 * Maps a ResponseReader to SearchQuery.Data by returning Data.invoke on it;
 * SearchQueryDataFieldMapper makes the same call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchQueryDataMapper : ResponseFieldMapper<SearchQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchQuery.Data =
      SearchQuery.Data.invoke(responseReader)
}
