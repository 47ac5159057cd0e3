/*
 * Writes each PledgeItem into a list item through its own marshaller, in list order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PledgeItemsWriter : (List<NuxStatesFragment.PledgeItem>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<NuxStatesFragment.PledgeItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
