/*
 * Writes Contact values into a list writer one object at a time through each value's marshaller,
 * keeping list order, while a null list writes nothing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SectionContactsWriter : Function2<List<ContactsFragment.Contact>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContactsFragment.Contact>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
