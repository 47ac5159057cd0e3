/*
 * Maps a ResponseReader to SearchPostFeedQuery.Image.Fragments; the mapper holds no fields, and
 * map returns what Fragments.invoke builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryImageFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Image.Fragments> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Image.Fragments {
    return SearchPostFeedQuery.Image.Fragments.invoke(responseReader)
  }
}
