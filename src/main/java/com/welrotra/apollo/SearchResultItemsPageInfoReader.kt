/*
 * Builds a SearchQuery.PageInfo by passing the current object's reader to its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultItemsPageInfoReader : Function1<ResponseReader,
    SearchQuery.PageInfo> {
  override fun invoke(reader: ResponseReader) = SearchQuery.PageInfo(reader)
}
