/*
 * Adapts the HomeNavigationTabs constructor to Apollo's ResponseFieldMapper interface, so response
 * parsing can build that object from a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeNavigationTabsMapper : ResponseFieldMapper<FeedNavigationTabsQuery.HomeNavigationTabs> {
  override fun map(responseReader: ResponseReader): FeedNavigationTabsQuery.HomeNavigationTabs =
      FeedNavigationTabsQuery.HomeNavigationTabs(responseReader)
}
