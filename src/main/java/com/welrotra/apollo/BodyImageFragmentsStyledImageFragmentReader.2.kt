/*
 * Turns StyledImageFragment parsing into a singleton Function1 that can be passed as a value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object BodyImageFragmentsStyledImageFragmentReader :
    Function1<ResponseReader, StyledImageFragment> {
  /**
   * Hands the given reader straight to StyledImageFragment.invoke.
   */
  override fun invoke(reader: ResponseReader): StyledImageFragment =
      StyledImageFragment.invoke(reader)
}
