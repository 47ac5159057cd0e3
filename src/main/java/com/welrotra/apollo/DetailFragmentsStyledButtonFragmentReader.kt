/*
 * Stateless singleton usable as a function value; it forwards the ResponseReader to
 * StyledButtonFragment.invoke and returns its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object DetailFragmentsStyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader) = StyledButtonFragment.invoke(reader)
}
