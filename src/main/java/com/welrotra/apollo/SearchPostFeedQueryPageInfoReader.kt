/*
 * Function object that builds a SearchPostFeedQuery.PageInfo by passing the ResponseReader
 * straight to PageInfo.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryPageInfoReader : Function1<ResponseReader, SearchPostFeedQuery.PageInfo> {
  override operator fun invoke(reader: ResponseReader): SearchPostFeedQuery.PageInfo = SearchPostFeedQuery.PageInfo.invoke(reader)
}
