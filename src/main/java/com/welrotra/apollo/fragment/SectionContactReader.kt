/*
 * Singleton reader for ContactsFragment.Contact that forwards the ResponseReader to Contact.invoke
 * and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SectionContactReader : Function1<ResponseReader, ContactsFragment.Contact> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Contact =
      ContactsFragment.Contact.invoke(reader)
}
