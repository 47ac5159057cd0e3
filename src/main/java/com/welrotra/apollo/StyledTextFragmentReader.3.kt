/*
 * Wraps StyledTextFragment's companion invoke as a function object, so a ResponseReader can be
 * parsed into a StyledTextFragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader): StyledTextFragment {
    return StyledTextFragment.invoke(reader)
  }
}
