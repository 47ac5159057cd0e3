/*
 * Serializes a list of Button values into a response list by writing each button's marshaller as
 * one object item.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ButtonListWriter : Function2<List<ModerationSummaryExpandedEventsFragment.Button>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ModerationSummaryExpandedEventsFragment.Button>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and list order is kept.
    list?.forEach { it.marshaller().also { listItemWriter.writeObject(it) } }
  }

}
