/*
 * Exposes the reading logic of ViewEvent.Fragments through the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.ViewEvent.Fragments].
 */
class ViewEventFragmentsMapper : ResponseFieldMapper<ContactsFragment.ViewEvent.Fragments> {
  /**
   * Each call passes the reader to Fragments.invoke, which does the parsing, and nothing is stored
   * between calls.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.ViewEvent.Fragments =
      ContactsFragment.ViewEvent.Fragments.invoke(responseReader)
}
