/*
 * Function object that reads one ContactsFragment.Section by forwarding the ResponseReader to
 * Section.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageSectionReader : Function1<ResponseReader, ContactsFragment.Section> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Section =
      ContactsFragment.Section.invoke(reader)
}
