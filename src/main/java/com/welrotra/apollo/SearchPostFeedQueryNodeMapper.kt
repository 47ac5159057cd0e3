/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Node; the mapper holds no fields, and map returns
 * Node.invoke's result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryNodeMapper : ResponseFieldMapper<SearchPostFeedQuery.Node> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Node {
    return SearchPostFeedQuery.Node.invoke(responseReader)
  }
}
