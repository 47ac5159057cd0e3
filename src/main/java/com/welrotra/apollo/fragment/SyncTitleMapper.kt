/*
 * Wraps SyncTitle's reader-based builder so it can be used as a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.SyncTitle].
 */
class SyncTitleMapper : ResponseFieldMapper<ContactsFragment.SyncTitle> {
  /**
   * All parsing is delegated to SyncTitle.invoke, and the mapper is stateless.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.SyncTitle =
      ContactsFragment.SyncTitle.invoke(responseReader)
}
