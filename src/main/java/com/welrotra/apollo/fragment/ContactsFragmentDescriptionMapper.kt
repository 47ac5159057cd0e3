/*
 * Adapts ContactsFragment.Description to Apollo's ResponseFieldMapper; map keeps no state and
 * returns what Description's invoke reads from the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentDescriptionMapper :
    ResponseFieldMapper<ContactsFragment.Description> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Description =
      ContactsFragment.Description.invoke(responseReader)
}
