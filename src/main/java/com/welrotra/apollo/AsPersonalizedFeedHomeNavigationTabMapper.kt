/*
 * Adapts the AsPersonalizedFeedHomeNavigationTab constructor to Apollo's ResponseFieldMapper
 * interface, so response parsing can build that tab type straight from a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsPersonalizedFeedHomeNavigationTabMapper : ResponseFieldMapper<FeedNavigationTabsQuery.AsPersonalizedFeedHomeNavigationTab> {
  override fun map(responseReader: ResponseReader):
      FeedNavigationTabsQuery.AsPersonalizedFeedHomeNavigationTab =
      FeedNavigationTabsQuery.AsPersonalizedFeedHomeNavigationTab(responseReader)
}
