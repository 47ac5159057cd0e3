/*
 * Function object that builds a SearchQuery.Icon by forwarding the ResponseReader to Icon.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchQueryAsSearchResultSectionIconReader : Function1<ResponseReader, SearchQuery.Icon> {
  override fun invoke(reader: ResponseReader): SearchQuery.Icon = SearchQuery.Icon.invoke(reader)
}
