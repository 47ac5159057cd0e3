/*
 * Singleton Function1 that builds a ContactsFragment.SyncTitle by forwarding the reader to
 * SyncTitle's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentSyncTitleReader :
    Function1<ResponseReader, ContactsFragment.SyncTitle> {
  override fun invoke(reader: ResponseReader): ContactsFragment.SyncTitle =
      ContactsFragment.SyncTitle.invoke(reader)
}
