/*
 * Wraps the PageInfo parser in a Function1, so a ResponseReader can be turned into a PageInfo
 * object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageInfoReader : Function1<ResponseReader, SearchBusinessFeedQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.PageInfo =
    SearchBusinessFeedQuery.PageInfo.invoke(reader)
}
