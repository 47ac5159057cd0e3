/*
 * Maps a ResponseReader to a SearchPostFeedQuery.ExternalLink; the mapper holds no fields, and map
 * returns what ExternalLink.invoke builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQueryExternalLinkMapper : ResponseFieldMapper<SearchPostFeedQuery.ExternalLink> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.ExternalLink {
    return SearchPostFeedQuery.ExternalLink.invoke(responseReader)
  }
}
