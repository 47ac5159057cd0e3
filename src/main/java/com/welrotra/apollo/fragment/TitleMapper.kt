/*
 * Wraps Title's reader-based builder so callers can use it as a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.Title].
 */
class TitleMapper : ResponseFieldMapper<ContactsFragment.Title> {
  /**
   * All field reading happens in Title.invoke, and the mapper itself is stateless.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.Title =
      ContactsFragment.Title.invoke(responseReader)
}
