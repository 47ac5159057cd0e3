/*
 * Maps a ResponseReader to SearchQuery.Data by returning Data.invoke on it; SearchQueryDataMapper
 * makes the same call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQueryDataFieldMapper : ResponseFieldMapper<SearchQuery.Data> {

  override fun map(responseReader: ResponseReader): SearchQuery.Data =
    SearchQuery.Data.invoke(responseReader)
}
