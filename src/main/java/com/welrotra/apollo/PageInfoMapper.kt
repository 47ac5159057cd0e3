/*
 * Response field mapper that builds a PageInfo through PageInfo.invoke, the same call that
 * ClassifiedFeedPageInfoReader makes.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.PageInfo

class PageInfoMapper : ResponseFieldMapper<PageInfo> {
  override fun map(responseReader: ResponseReader): PageInfo {
    return PageInfo.invoke(responseReader)
  }
}
