/*
 * Turns a ResponseReader into SearchBusinessFeedQuery.ExternalLink by delegating to its companion
 * invoke, as a stateless Function1 singleton.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ExternalLinkReader : Function1<ResponseReader, SearchBusinessFeedQuery.ExternalLink> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.ExternalLink = SearchBusinessFeedQuery.ExternalLink.Companion.invoke(reader)
}
