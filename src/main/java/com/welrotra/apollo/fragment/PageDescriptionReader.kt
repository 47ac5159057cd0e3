/*
 * Singleton reader for ContactsFragment.Description, whose invoke forwards the ResponseReader to
 * Description.invoke and returns that result directly.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageDescriptionReader : Function1<ResponseReader, ContactsFragment.Description> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Description =
      ContactsFragment.Description.invoke(reader)
}
