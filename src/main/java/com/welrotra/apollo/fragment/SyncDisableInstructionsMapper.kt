/*
 * Lets the reader-based builder of SyncDisableInstructions be used wherever a ResponseFieldMapper
 * is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.SyncDisableInstructions].
 */
class SyncDisableInstructionsMapper : ResponseFieldMapper<ContactsFragment.SyncDisableInstructions> {
  /**
   * Parsing happens entirely in SyncDisableInstructions.invoke, and the mapper holds no state of
   * its own.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.SyncDisableInstructions =
      ContactsFragment.SyncDisableInstructions.invoke(responseReader)
}
