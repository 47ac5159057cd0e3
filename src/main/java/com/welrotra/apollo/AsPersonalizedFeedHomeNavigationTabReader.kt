/*
 * Exposes the AsPersonalizedFeedHomeNavigationTab constructor as a plain function object, so it
 * can be passed wherever Apollo expects a reader lambda.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsPersonalizedFeedHomeNavigationTabReader : Function1<ResponseReader,
    FeedNavigationTabsQuery.AsPersonalizedFeedHomeNavigationTab> {
  override fun invoke(reader: ResponseReader): FeedNavigationTabsQuery.AsPersonalizedFeedHomeNavigationTab =
      FeedNavigationTabsQuery.AsPersonalizedFeedHomeNavigationTab(reader)
}
