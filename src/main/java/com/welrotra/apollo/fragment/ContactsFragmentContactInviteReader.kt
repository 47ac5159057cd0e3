/*
 * Singleton Function1 that produces a ContactsFragment.Invite by forwarding the given reader to
 * Invite's invoke unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentContactInviteReader :
    Function1<ResponseReader, ContactsFragment.Invite> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Invite =
      ContactsFragment.Invite.invoke(reader)
}
