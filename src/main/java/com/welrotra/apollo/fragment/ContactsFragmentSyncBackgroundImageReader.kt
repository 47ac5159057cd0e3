/*
 * Singleton Function1 producing a ContactsFragment.SyncBackgroundImage by delegating the given
 * reader, unchanged, to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentSyncBackgroundImageReader :
    Function1<ResponseReader, ContactsFragment.SyncBackgroundImage> {
  override fun invoke(reader: ResponseReader): ContactsFragment.SyncBackgroundImage =
      ContactsFragment.SyncBackgroundImage.invoke(reader)
}
