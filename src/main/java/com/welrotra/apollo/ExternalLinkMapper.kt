/*
 * Implements ResponseFieldMapper for ExternalLink and builds a new one from the reader on each map
 * call; callers create an instance first.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExternalLinkMapper : ResponseFieldMapper<SearchBusinessFeedQuery.ExternalLink> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.ExternalLink = SearchBusinessFeedQuery.ExternalLink(responseReader)
}
