/*
 * Writes a list of dropdown choices by emitting each item through its own marshaller, keeping list
 * order.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OptionChoicesWriter : Function2<List<IntroPostFlowQuery.DropdownChoice>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<IntroPostFlowQuery.DropdownChoice>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items.
      list?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
}
