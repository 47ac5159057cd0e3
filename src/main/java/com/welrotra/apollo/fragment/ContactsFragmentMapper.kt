/*
 * ResponseFieldMapper for ContactsFragment itself, whose stateless map returns ContactsFragment's
 * invoke applied to the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentMapper : ResponseFieldMapper<ContactsFragment> {
  override fun map(responseReader: ResponseReader): ContactsFragment =
      ContactsFragment.invoke(responseReader)
}
