/*
 * Wraps StyledButtonFragment's companion invoke in a singleton function object that can be passed
 * wherever a function from ResponseReader to StyledButtonFragment is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object StyledButtonFragmentReader: (ResponseReader) -> StyledButtonFragment {
  override operator fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.invoke(reader)
}
