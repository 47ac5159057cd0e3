/*
 * Field mapper for ContactsFragment.SyncBackgroundImage.Fragments, where map forwards the response
 * reader to Fragments.invoke and returns the parsed result typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SyncBackgroundImageFragmentsFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.SyncBackgroundImage.Fragments.invoke(responseReader)
}
