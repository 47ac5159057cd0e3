/*
 * Apollo field mapper that parses a ContactsFragment.SyncBackgroundImage through
 * SyncBackgroundImage.invoke, returning the value typed only as Any for generic callers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SyncBackgroundImageFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.SyncBackgroundImage.invoke(responseReader)
}
