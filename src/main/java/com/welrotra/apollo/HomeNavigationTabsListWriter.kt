/*
 * Writes a list of navigation tabs into an Apollo list writer, one object per tab.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HomeNavigationTabsListWriter : Function2<List<FeedNavigationTabsQuery.NavigationTab>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<FeedNavigationTabsQuery.NavigationTab>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and each tab serializes itself through its own marshaller, in
    // list order.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
