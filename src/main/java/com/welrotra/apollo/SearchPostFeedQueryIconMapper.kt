/*
 * Maps a ResponseReader to a SearchPostFeedQuery.Icon; the mapper holds no fields and returns
 * Icon.invoke's result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryIconMapper : ResponseFieldMapper<SearchPostFeedQuery.Icon> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Icon {
    return SearchPostFeedQuery.Icon.invoke(responseReader)
  }
}
