/*
 * Exposes the AsPopularPostsHomeNavigationTab constructor as a plain function object, so it can be
 * passed wherever Apollo expects a reader lambda.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsPopularPostsHomeNavigationTabReader : Function1<ResponseReader,
    FeedNavigationTabsQuery.AsPopularPostsHomeNavigationTab> {
  override fun invoke(reader: ResponseReader): FeedNavigationTabsQuery.AsPopularPostsHomeNavigationTab =
      FeedNavigationTabsQuery.AsPopularPostsHomeNavigationTab(reader)
}
