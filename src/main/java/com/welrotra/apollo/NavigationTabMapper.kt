/*
 * Adapts the NavigationTab constructor to Apollo's ResponseFieldMapper interface, so response
 * parsing can build a tab from a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NavigationTabMapper : ResponseFieldMapper<FeedNavigationTabsQuery.NavigationTab> {
  override fun map(responseReader: ResponseReader): FeedNavigationTabsQuery.NavigationTab =
      FeedNavigationTabsQuery.NavigationTab(responseReader)
}
