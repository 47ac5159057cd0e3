/*
 * Reads one navigation tab list element by passing the nested object to NavigationTabReader, which
 * constructs the tab.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NavigationTabListItemReader : Function1<ResponseReader.ListItemReader, FeedNavigationTabsQuery.NavigationTab> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      FeedNavigationTabsQuery.NavigationTab = reader.readObject(NavigationTabReader)
}
