/*
 * Builds a SearchQuery.AsSearchResultSection by passing the current object's reader straight to
 * its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultViewAsSearchResultSectionReader : Function1<ResponseReader,
    SearchQuery.AsSearchResultSection> {
  override fun invoke(reader: ResponseReader) = SearchQuery.AsSearchResultSection(reader)
}
