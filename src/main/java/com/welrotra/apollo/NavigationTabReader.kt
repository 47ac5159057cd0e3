/*
 * Wraps the NavigationTab constructor as a function object, used by NavigationTabListItemReader to
 * read each list element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NavigationTabReader : Function1<ResponseReader, FeedNavigationTabsQuery.NavigationTab> {
  override fun invoke(reader: ResponseReader): FeedNavigationTabsQuery.NavigationTab =
      FeedNavigationTabsQuery.NavigationTab(reader)
}
