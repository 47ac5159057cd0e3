/*
 * Adapts ViewEvent's reader-based builder to the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.ViewEvent].
 */
class ViewEventMapper : ResponseFieldMapper<ContactsFragment.ViewEvent> {
  /**
   * Parsing is delegated wholly to ViewEvent.invoke, and this mapper keeps no state between calls.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.ViewEvent =
      ContactsFragment.ViewEvent.invoke(responseReader)
}
