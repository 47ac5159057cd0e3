/*
 * Turns StyledImageFragment's companion invoke into a function object accepting a ResponseReader
 * and returning the parsed fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object ImageStyledImageFragmentReader : (ResponseReader) -> StyledImageFragment {
  override fun invoke(reader: ResponseReader): StyledImageFragment {
    return StyledImageFragment.invoke(reader)
  }
}
