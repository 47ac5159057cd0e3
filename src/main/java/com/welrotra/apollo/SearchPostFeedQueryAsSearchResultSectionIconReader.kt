/*
 * Singleton Function1 reader that builds SearchPostFeedQuery.Icon from a ResponseReader through
 * the Icon companion's invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryAsSearchResultSectionIconReader : Function1<ResponseReader, SearchPostFeedQuery.Icon> {
  override fun invoke(reader: ResponseReader) = SearchPostFeedQuery.Icon.invoke(reader)
}
