/*
 * Builds a StyledTextFragment from the fragment package by passing the response reader to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment(reader)
}
