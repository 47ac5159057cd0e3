/*
 * Wraps StyledImageFragment's companion invoke in a singleton function object that can be passed
 * wherever a function from ResponseReader to StyledImageFragment is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object StyledImageFragmentReader: (ResponseReader) -> StyledImageFragment {
  override operator fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.invoke(reader)
}
