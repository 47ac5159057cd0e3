/*
 * Adapts ContactsFragment.Description.Fragments to Apollo's ResponseFieldMapper; map holds no
 * state and hands the reader directly to Fragments' invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentDescriptionFragmentsMapper :
    ResponseFieldMapper<ContactsFragment.Description.Fragments> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Description.Fragments =
      ContactsFragment.Description.Fragments.invoke(responseReader)
}
