/*
 * Singleton Function1 that builds a ContactsFragment.SyncDisableInstructions; the whole result
 * comes from that type's invoke on the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentSyncDisableInstructionsReader :
    Function1<ResponseReader, ContactsFragment.SyncDisableInstructions> {
  override fun invoke(reader: ResponseReader): ContactsFragment.SyncDisableInstructions =
      ContactsFragment.SyncDisableInstructions.invoke(reader)
}
