/*
 * Wraps the HomeNavigationTabs constructor as a function object that Apollo's reader calls can
 * take as a lambda.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeNavigationTabsReader : Function1<ResponseReader, FeedNavigationTabsQuery.HomeNavigationTabs> {
  override fun invoke(reader: ResponseReader): FeedNavigationTabsQuery.HomeNavigationTabs =
      FeedNavigationTabsQuery.HomeNavigationTabs(reader)
}
