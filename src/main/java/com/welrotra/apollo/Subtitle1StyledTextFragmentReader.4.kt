/*
 * Builds a StyledTextFragment by passing the current object's reader to its constructor, wrapped
 * as a reusable function object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object Subtitle1StyledTextFragmentReader : Function1<ResponseReader,
    StyledTextFragment> {
  override fun invoke(reader: ResponseReader) = StyledTextFragment(reader)
}
