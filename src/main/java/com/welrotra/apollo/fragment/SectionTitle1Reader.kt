/*
 * Function object that reads a ContactsFragment.Title1 by handing the ResponseReader directly to
 * Title1.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SectionTitle1Reader : Function1<ResponseReader, ContactsFragment.Title1> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Title1 =
      ContactsFragment.Title1.invoke(reader)
}
