/*
 * Serializes a list of Content values into a response list by writing each item's marshaller as
 * one object item.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContentListWriter : Function2<List<ModerationSummaryExpandedEventsFragment.Content>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ModerationSummaryExpandedEventsFragment.Content>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and list order is kept.
    list?.forEach {  it.marshaller().also { listItemWriter.writeObject(it) } }
  }

}
