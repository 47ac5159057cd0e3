/*
 * Turns a ResponseReader into SearchBusinessFeedQuery.Subtitle by delegating to its companion
 * invoke, as a stateless singleton.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object SubtitleReader : Function1<ResponseReader, SearchBusinessFeedQuery.Subtitle> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Subtitle = SearchBusinessFeedQuery.Subtitle.Companion.invoke(reader)
}
