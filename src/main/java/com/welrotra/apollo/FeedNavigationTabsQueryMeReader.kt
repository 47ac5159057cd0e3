/*
 * Singleton Function1 that turns a ResponseReader into FeedNavigationTabsQuery.Me by calling Me
 * with that reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeedNavigationTabsQueryMeReader : Function1<ResponseReader, FeedNavigationTabsQuery.Me> {
  override fun invoke(reader: ResponseReader): FeedNavigationTabsQuery.Me = FeedNavigationTabsQuery.Me(reader)
}
