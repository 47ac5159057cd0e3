/*
 * Stateless singleton usable as a function value; it forwards the ResponseReader to
 * StyledImageFragment.invoke and returns its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object DetailFragmentsStyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader) = StyledImageFragment.invoke(reader)
}
