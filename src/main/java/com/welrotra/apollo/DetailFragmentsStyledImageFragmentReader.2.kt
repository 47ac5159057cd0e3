/*
 * Wraps StyledImageFragment parsing in a second singleton, separate from
 * BodyImageFragmentsStyledImageFragmentReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object DetailFragmentsStyledImageFragmentReader :
    Function1<ResponseReader, StyledImageFragment> {
  /**
   * Calls StyledImageFragment.invoke with the reader and keeps no state.
   */
  override fun invoke(reader: ResponseReader): StyledImageFragment =
      StyledImageFragment.invoke(reader)
}
