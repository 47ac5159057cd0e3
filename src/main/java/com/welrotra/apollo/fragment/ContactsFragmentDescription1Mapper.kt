/*
 * Adapts ContactsFragment.Description1 to Apollo's ResponseFieldMapper; the stateless map returns
 * whatever Description1's invoke builds from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentDescription1Mapper :
    ResponseFieldMapper<ContactsFragment.Description1> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Description1 =
      ContactsFragment.Description1.invoke(responseReader)
}
