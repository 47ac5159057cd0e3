/*
 * Apollo field mapper that parses a ContactsFragment.SyncDescription by delegating to
 * SyncDescription.invoke and returns it typed as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SyncDescriptionFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.SyncDescription.invoke(responseReader)
}
