/*
 * Packages StyledTextFragment parsing as a stateless singleton function over a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object BodyFragmentsStyledTextFragmentReader :
    Function1<ResponseReader, StyledTextFragment> {
  /**
   * The result comes entirely from StyledTextFragment.invoke.
   */
  override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}
