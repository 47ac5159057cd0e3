/*
 * Apollo field mapper that parses a ContactsFragment.Name by delegating to Name.invoke and returns
 * it typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NameFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.Name.invoke(responseReader)
}
