/*
 * Apollo field mapper for ContactsFragment.Section, where map delegates parsing to Section.invoke
 * and returns the result typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SectionFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.Section.invoke(responseReader)
}
