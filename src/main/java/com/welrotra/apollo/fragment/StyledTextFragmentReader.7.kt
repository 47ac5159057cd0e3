/*
 * Function object that forwards a ResponseReader to StyledTextFragment's invoke and returns its
 * result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader) = StyledTextFragment.invoke(reader)
}
