/*
 * Reads a PageInfo from an object-level response reader by delegating to PageInfo.invoke, which is
 * the same call PageInfoMapper makes.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.PageInfo

@Suppress("NAME_SHADOWING", "FunctionName")
internal object ClassifiedFeedPageInfoReader : Function1<ResponseReader, PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo {
    return PageInfo.invoke(reader)
  }
}
