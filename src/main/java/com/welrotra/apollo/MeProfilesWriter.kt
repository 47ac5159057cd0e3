/*
 * Writes each Profile of a list through its marshaller as one list item.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MeProfilesWriter :
  Function2<List<ProfilesQuery.Profile>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProfilesQuery.Profile>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items; an empty list also writes nothing.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
