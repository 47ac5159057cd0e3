package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

// Reads the styled text fragment of a Title1 fragments object.
internal object StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {

  /**
   * Implementing the function type lets this object be passed wherever a (ResponseReader) ->
   * StyledTextFragment is expected.
   */
  override fun invoke(reader: ResponseReader): StyledTextFragment {
    return StyledTextFragment.invoke(reader)
  }
}
