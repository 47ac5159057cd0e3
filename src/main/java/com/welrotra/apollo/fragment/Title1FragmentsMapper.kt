/*
 * Makes the reader-based builder of Title1.Fragments available through the ResponseFieldMapper
 * interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.Title1.Fragments].
 */
class Title1FragmentsMapper : ResponseFieldMapper<ContactsFragment.Title1.Fragments> {
  /**
   * The reader goes straight to Fragments.invoke, and this mapper stores nothing between calls.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.Title1.Fragments =
      ContactsFragment.Title1.Fragments.invoke(responseReader)
}
