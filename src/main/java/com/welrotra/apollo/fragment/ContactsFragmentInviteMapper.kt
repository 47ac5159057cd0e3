/*
 * Adapts ContactsFragment.Invite to Apollo's ResponseFieldMapper; the stateless map simply
 * forwards the reader to Invite's invoke and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentInviteMapper : ResponseFieldMapper<ContactsFragment.Invite> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Invite =
      ContactsFragment.Invite.invoke(responseReader)
}
