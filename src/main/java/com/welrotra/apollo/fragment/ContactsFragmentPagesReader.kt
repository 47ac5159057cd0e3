/*
 * Reads one element of a list of pages: readObject opens the element as a nested object and passes
 * its own reader to Page's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentPagesReader :
    Function1<ResponseReader.ListItemReader, ContactsFragment.Page> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContactsFragment.Page =
      reader.readObject<ContactsFragment.Page> { reader ->
        ContactsFragment.Page.invoke(reader)
      }
}
