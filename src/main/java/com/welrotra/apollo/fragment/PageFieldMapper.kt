/*
 * Apollo field mapper that builds a ContactsFragment.Page from the response reader through
 * Page.invoke and returns it as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PageFieldMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      ContactsFragment.Page.invoke(responseReader)
}
