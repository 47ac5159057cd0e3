/*
 * Singleton Function1 producing a ContactsFragment.SyncBackgroundColor by delegating the given
 * reader, unchanged, to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentSyncBackgroundColorReader :
    Function1<ResponseReader, ContactsFragment.SyncBackgroundColor> {
  override fun invoke(reader: ResponseReader): ContactsFragment.SyncBackgroundColor =
      ContactsFragment.SyncBackgroundColor.invoke(reader)
}
