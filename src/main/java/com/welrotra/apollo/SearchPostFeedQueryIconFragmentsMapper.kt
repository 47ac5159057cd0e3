/*
 * Maps a ResponseReader to SearchPostFeedQuery.Icon.Fragments; the mapper holds no fields, and map
 * returns what Fragments.invoke builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryIconFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Icon.Fragments> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Icon.Fragments {
    return SearchPostFeedQuery.Icon.Fragments.invoke(responseReader)
  }
}
