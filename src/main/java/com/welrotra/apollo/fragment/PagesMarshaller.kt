/*
 * Serializes a nullable list of pages into a response list, writing each page as one object
 * through that page's own marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PagesMarshaller : Function2<List<ContactsFragment.Page>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContactsFragment.Page>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
