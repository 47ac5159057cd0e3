/*
 * Lets Apollo's response parsing build a SearchQuery.PageInfo by handing the ResponseReader
 * straight to its constructor, which reads the fields itself.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ResponseFieldMapper implementation for [PageInfo].
 */
class SearchQueryPageInfoMapper : ResponseFieldMapper<SearchQuery.PageInfo> {
  override fun map(responseReader: ResponseReader) = SearchQuery.PageInfo(responseReader)
}
