/*
 * Turns a ResponseReader into SearchBusinessFeedQuery.Icon by delegating to its companion invoke,
 * as a stateless singleton.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object IconReader : Function1<ResponseReader, SearchBusinessFeedQuery.Icon> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Icon = SearchBusinessFeedQuery.Icon.Companion.invoke(reader)
}
