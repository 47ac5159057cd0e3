/*
 * Turns a ResponseReader into SearchBusinessFeedQuery.Title by delegating to its companion invoke,
 * as a stateless singleton.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object TitleReader : Function1<ResponseReader, SearchBusinessFeedQuery.Title> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Title = SearchBusinessFeedQuery.Title.Companion.invoke(reader)
}
