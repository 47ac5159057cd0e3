/*
 * Wraps StyledTextFragment.invoke as a function object from ResponseReader to StyledTextFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object StyledTextFragmentFunctionReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader) = StyledTextFragment.invoke(reader)
}
