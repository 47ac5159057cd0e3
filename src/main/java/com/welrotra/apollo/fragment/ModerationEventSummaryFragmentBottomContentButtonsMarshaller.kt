/*
 * Writes a list of Buttons through the list item writer, one object per item, using each button's
 * own marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ModerationEventSummaryFragmentBottomContentButtonsMarshaller : Function2<List<ModerationEventSummaryFragment.Button>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ModerationEventSummaryFragment.Button>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list writes no items.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
