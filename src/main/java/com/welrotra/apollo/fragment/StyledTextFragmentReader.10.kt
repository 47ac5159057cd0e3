/*
 * Wraps StyledTextFragment.invoke in an internal singleton function, so callers can pass the
 * parser around as a value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}
