/*
 * Adapts ContactsFragment.Contact to Apollo's ResponseFieldMapper; map keeps no state and returns
 * whatever Contact's invoke builds from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentContactMapper : ResponseFieldMapper<ContactsFragment.Contact> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Contact =
      ContactsFragment.Contact.invoke(responseReader)
}
