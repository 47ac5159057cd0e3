/*
 * Wraps the AsSearchResultSection parser in a Function1, so a ResponseReader can be handed to it
 * anywhere a reader function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchResultSectionReader :
  Function1<ResponseReader, SearchBusinessFeedQuery.AsSearchResultSection> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.AsSearchResultSection =
    SearchBusinessFeedQuery.AsSearchResultSection.invoke(reader)
}
