/*
 * Singleton Function1 that builds a ContactsFragment.SyncDescription by forwarding the reader to
 * SyncDescription's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentSyncDescriptionReader :
    Function1<ResponseReader, ContactsFragment.SyncDescription> {
  override fun invoke(reader: ResponseReader): ContactsFragment.SyncDescription =
      ContactsFragment.SyncDescription.invoke(reader)
}
