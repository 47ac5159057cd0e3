/*
 * Singleton Function1 that builds a ContactsFragment.Name by forwarding the reader to Name's
 * invoke, adding nothing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentContactNameReader :
    Function1<ResponseReader, ContactsFragment.Name> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Name =
      ContactsFragment.Name.invoke(reader)
}
