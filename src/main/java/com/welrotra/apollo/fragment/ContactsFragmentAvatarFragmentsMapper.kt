/*
 * Adapts ContactsFragment.Avatar.Fragments to Apollo's ResponseFieldMapper interface; map keeps no
 * state and hands the reader straight to Fragments' invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentAvatarFragmentsMapper :
    ResponseFieldMapper<ContactsFragment.Avatar.Fragments> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Avatar.Fragments =
      ContactsFragment.Avatar.Fragments.invoke(responseReader)
}
