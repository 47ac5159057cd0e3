/*
 * Presents the reading logic of SyncTitle.Fragments through the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.SyncTitle.Fragments].
 */
class SyncTitleFragmentsMapper : ResponseFieldMapper<ContactsFragment.SyncTitle.Fragments> {
  /**
   * The reader is passed unchanged to Fragments.invoke, and no state is kept here between calls.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.SyncTitle.Fragments =
      ContactsFragment.SyncTitle.Fragments.invoke(responseReader)
}
