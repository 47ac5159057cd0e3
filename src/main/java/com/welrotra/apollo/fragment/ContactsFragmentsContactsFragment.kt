package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for `ContactsFragment` on class Contacts
 */
internal object ContactsFragmentsContactsFragment : Function1<ResponseReader, ContactsFragment> {
  /**
   * Returns the shared ContactsFragment type, not a Contacts-specific one.
   */
  public override fun invoke(reader: ResponseReader): ContactsFragment =
      ContactsFragment.invoke(reader)
}
