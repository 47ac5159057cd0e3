/*
 * Builds a StyledButtonFragment from the fragment package by passing the response reader to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

object StyledButtonFragmentReader : (ResponseReader) -> StyledButtonFragment {
  override fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment(reader)
}
