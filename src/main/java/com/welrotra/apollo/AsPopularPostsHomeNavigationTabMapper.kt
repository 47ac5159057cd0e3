/*
 * Adapts the AsPopularPostsHomeNavigationTab constructor to Apollo's ResponseFieldMapper
 * interface, letting response parsing build that tab type directly from a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsPopularPostsHomeNavigationTabMapper : ResponseFieldMapper<FeedNavigationTabsQuery.AsPopularPostsHomeNavigationTab> {
  override fun map(responseReader: ResponseReader): FeedNavigationTabsQuery.AsPopularPostsHomeNavigationTab =
      FeedNavigationTabsQuery.AsPopularPostsHomeNavigationTab(responseReader)
}
