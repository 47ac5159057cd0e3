/*
 * Wraps StyledButtonFragment parsing as one shared function object that takes a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object ActionButtonFragmentsStyledButtonFragmentReader :
    Function1<ResponseReader, StyledButtonFragment> {
  /**
   * Forwards the reader unchanged and keeps no state between calls.
   */
  override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}
