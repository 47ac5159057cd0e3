/*
 * Puts the reading logic of SyncDescription.Fragments behind the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.SyncDescription.Fragments].
 */
class SyncDescriptionFragmentsMapper : ResponseFieldMapper<ContactsFragment.SyncDescription.Fragments> {
  /**
   * All field reading is delegated to Fragments.invoke, and the mapper keeps no state, so one
   * instance can serve many reads.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.SyncDescription.Fragments =
      ContactsFragment.SyncDescription.Fragments.invoke(responseReader)
}
