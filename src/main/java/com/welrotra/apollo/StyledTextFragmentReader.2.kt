/*
 * Wraps StyledTextFragment's companion invoke in a singleton function object that can be passed
 * wherever a function from ResponseReader to StyledTextFragment is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object StyledTextFragmentReader: (ResponseReader) -> StyledTextFragment {
  override operator fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}
