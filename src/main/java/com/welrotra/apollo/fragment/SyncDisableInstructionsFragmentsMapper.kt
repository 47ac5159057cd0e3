/*
 * Exposes the reader-based builder of SyncDisableInstructions.Fragments as a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.SyncDisableInstructions.Fragments].
 */
class SyncDisableInstructionsFragmentsMapper :
    ResponseFieldMapper<ContactsFragment.SyncDisableInstructions.Fragments> {
  /**
   * Each call hands the reader straight to Fragments.invoke, which does all the parsing, and the
   * mapper keeps no fields between calls.
   */
  override fun map(responseReader: ResponseReader):
      ContactsFragment.SyncDisableInstructions.Fragments =
      ContactsFragment.SyncDisableInstructions.Fragments.invoke(responseReader)
}
