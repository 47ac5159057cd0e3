/*
 * Reads one element of a sections list: the list item reader opens the element as an object, and
 * PageSectionReader parses it into a Section.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageSectionsItemReader : Function1<ResponseReader.ListItemReader,
    ContactsFragment.Section> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContactsFragment.Section =
      reader.readObject(PageSectionReader)
}
