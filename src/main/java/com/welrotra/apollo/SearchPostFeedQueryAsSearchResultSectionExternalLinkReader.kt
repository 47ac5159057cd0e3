/*
 * Singleton Function1 reader that builds SearchPostFeedQuery.ExternalLink from a ResponseReader
 * through the ExternalLink companion's invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryAsSearchResultSectionExternalLinkReader : Function1<ResponseReader, SearchPostFeedQuery.ExternalLink> {
  override fun invoke(reader: ResponseReader) = SearchPostFeedQuery.ExternalLink.invoke(reader)
}
