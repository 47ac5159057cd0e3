/*
 * Adapts Title1's reader-based builder to the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.Title1].
 */
class Title1Mapper : ResponseFieldMapper<ContactsFragment.Title1> {
  /**
   * Parsing is left entirely to Title1.invoke, and no state is kept here.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.Title1 =
      ContactsFragment.Title1.invoke(responseReader)
}
