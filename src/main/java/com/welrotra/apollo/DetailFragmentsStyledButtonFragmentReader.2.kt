/*
 * Gives StyledButtonFragment parsing a second singleton Function1, separate from
 * ActionButtonFragmentsStyledButtonFragmentReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object DetailFragmentsStyledButtonFragmentReader :
    Function1<ResponseReader, StyledButtonFragment> {
  /**
   * Same delegation as that object: the reader goes straight to StyledButtonFragment.invoke.
   */
  override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}
