/*
 * Maps a ResponseReader to SearchPostFeedQuery.ExternalLink.Fragments; the mapper holds no fields,
 * so one instance can serve many calls, and map returns Fragments.invoke on the reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryExternalLinkFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.ExternalLink.Fragments> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.ExternalLink.Fragments {
    return SearchPostFeedQuery.ExternalLink.Fragments.invoke(responseReader)
  }
}
