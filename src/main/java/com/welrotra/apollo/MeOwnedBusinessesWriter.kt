/*
 * Writes a list of OwnedBusiness values into a ResponseWriter list, one object per item.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MeOwnedBusinessesWriter :
  Function2<List<ProfilesQuery.OwnedBusiness>?, ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(list: List<ProfilesQuery.OwnedBusiness>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items; otherwise each item is written in list order through its own
      // marshaller.
      if (list != null) {
      for (item in list) {
      listItemWriter.writeObject(item.marshaller())
      }
      }
  }
}
