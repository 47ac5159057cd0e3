/*
 * Wraps StyledTextFragment.invoke in a Function1 object, so a ResponseReader can be passed where a
 * reader function is needed.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object RollupSubtitleStyledTextFragmentReader : Function1<ResponseReader,
    StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment {
    return StyledTextFragment.invoke(reader)
  }
}
