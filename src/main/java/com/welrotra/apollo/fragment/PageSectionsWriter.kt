/*
 * Writes Section values into a list writer one by one, each as an object through its own
 * marshaller and in list order, while a null list writes no items.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PageSectionsWriter : Function2<List<ContactsFragment.Section>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContactsFragment.Section>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
