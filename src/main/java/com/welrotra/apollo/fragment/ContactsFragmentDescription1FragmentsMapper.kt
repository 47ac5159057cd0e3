/*
 * Adapts Description1.Fragments to Apollo's ResponseFieldMapper for callers that need a mapper
 * object; map just forwards the reader to Fragments' invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContactsFragmentDescription1FragmentsMapper :
    ResponseFieldMapper<ContactsFragment.Description1.Fragments> {
  override fun map(responseReader: ResponseReader): ContactsFragment.Description1.Fragments =
      ContactsFragment.Description1.Fragments.invoke(responseReader)
}
