/*
 * Maps a response object to FeedNavigationTabsQuery.Data by calling Data with the ResponseReader
 * and returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedNavigationTabsQueryDataMapper : ResponseFieldMapper<FeedNavigationTabsQuery.Data> {
  override fun map(responseReader: ResponseReader): FeedNavigationTabsQuery.Data =
      FeedNavigationTabsQuery.Data(responseReader)
}
