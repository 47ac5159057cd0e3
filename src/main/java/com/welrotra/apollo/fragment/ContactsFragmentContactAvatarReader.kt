/*
 * Singleton Function1 that builds a ContactsFragment.Avatar by passing the reader unchanged to
 * Avatar's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentContactAvatarReader :
    Function1<ResponseReader, ContactsFragment.Avatar> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Avatar =
      ContactsFragment.Avatar.invoke(reader)
}
