/*
 * Writes each Topic of a list through its marshaller as one list item.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OwnedBusinessTopicsWriter :
  Function2<List<ProfilesQuery.Topic>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProfilesQuery.Topic>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise items keep the order of the list.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
