/*
 * Turns a ResponseReader into a SearchPostFeedQuery.AsSearchResultSection by handing the reader
 * unchanged to AsSearchResultSection.invoke and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryAsSearchResultSectionReader : Function1<ResponseReader, SearchPostFeedQuery.AsSearchResultSection> {
  override operator fun invoke(reader: ResponseReader): SearchPostFeedQuery.AsSearchResultSection = SearchPostFeedQuery.AsSearchResultSection.invoke(reader)
}
