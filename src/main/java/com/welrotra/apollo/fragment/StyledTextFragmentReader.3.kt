/*
 * Singleton function that builds a StyledTextFragment by passing the ResponseReader to its
 * constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment(reader)
}
