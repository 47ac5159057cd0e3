/*
 * Stateless singleton function that parses a StyledTextFragment by handing the ResponseReader
 * straight to StyledTextFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object BodyFragmentsStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader) = StyledTextFragment.invoke(reader)
}
