/*
 * Maps a response object to FeedNavigationTabsQuery.Me by calling Me with the ResponseReader and
 * returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedNavigationTabsQueryMeMapper : ResponseFieldMapper<FeedNavigationTabsQuery.Me> {
  override fun map(responseReader: ResponseReader): FeedNavigationTabsQuery.Me =
      FeedNavigationTabsQuery.Me(responseReader)
}
