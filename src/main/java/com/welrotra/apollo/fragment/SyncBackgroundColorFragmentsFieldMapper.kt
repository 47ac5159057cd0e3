/*
 * Field mapper for ContactsFragment.SyncBackgroundColor.Fragments, where map forwards the response
 * reader to Fragments.invoke and returns the parsed result typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SyncBackgroundColorFragmentsFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.SyncBackgroundColor.Fragments.invoke(responseReader)
}
