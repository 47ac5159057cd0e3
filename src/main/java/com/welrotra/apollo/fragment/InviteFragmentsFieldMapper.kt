/*
 * Adapts ContactsFragment.Invite.Fragments.invoke to Apollo's ResponseFieldMapper, so map returns
 * the parsed value typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class InviteFragmentsFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.Invite.Fragments.invoke(responseReader)
}
