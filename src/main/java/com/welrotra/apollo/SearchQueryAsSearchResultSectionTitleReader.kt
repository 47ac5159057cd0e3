/*
 * Function object that builds a SearchQuery.Title by forwarding the ResponseReader to
 * Title.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchQueryAsSearchResultSectionTitleReader : Function1<ResponseReader, SearchQuery.Title> {
  override fun invoke(reader: ResponseReader): SearchQuery.Title = SearchQuery.Title.invoke(reader)
}
