/*
 * Builds a StyledImageFragment from the fragment package by passing the response reader to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

object StyledImageFragmentReader : (ResponseReader) -> StyledImageFragment {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment(reader)
}
