/*
 * Reads one element of a contacts list by opening it as an object and letting SectionContactReader
 * parse it into a Contact.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SectionContactsItemReader : Function1<ResponseReader.ListItemReader,
    ContactsFragment.Contact> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContactsFragment.Contact =
      reader.readObject(SectionContactReader)
}
