/*
 * Adapts ContactsFragment.Avatar to Apollo's ResponseFieldMapper; the stateless map returns
 * whatever Avatar's invoke builds from the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentAvatarMapper : ResponseFieldMapper<ContactsFragment.Avatar> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Avatar =
      ContactsFragment.Avatar.invoke(responseReader)
}
