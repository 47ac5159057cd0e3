/*
 * Exposes SearchNeighborFeedQuery.ExternalLink.invoke as a function object, forwarding each
 * ResponseReader and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchResultSectionExternalLinkReader :
    Function1<ResponseReader, SearchNeighborFeedQuery.ExternalLink> {
  override fun invoke(reader: ResponseReader) = SearchNeighborFeedQuery.ExternalLink.invoke(reader)
}
