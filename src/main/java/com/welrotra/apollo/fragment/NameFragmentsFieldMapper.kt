/*
 * Field mapper for ContactsFragment.Name.Fragments, where map passes the reader to its invoke and
 * returns the result typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NameFragmentsFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.Name.Fragments.invoke(responseReader)
}
