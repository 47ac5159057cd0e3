/*
 * Presents the reading logic of Title.Fragments as a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to [ContactsFragment.Title.Fragments].
 */
class TitleFragmentsMapper : ResponseFieldMapper<ContactsFragment.Title.Fragments> {
  /**
   * The reader is forwarded untouched to Fragments.invoke, and the mapper holds no fields.
   */
  override fun map(responseReader: ResponseReader): ContactsFragment.Title.Fragments =
      ContactsFragment.Title.Fragments.invoke(responseReader)
}
