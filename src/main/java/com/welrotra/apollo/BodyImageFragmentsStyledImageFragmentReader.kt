/*
 * Stateless singleton function that parses a StyledImageFragment by handing the ResponseReader
 * straight to StyledImageFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object BodyImageFragmentsStyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader) = StyledImageFragment.invoke(reader)
}
