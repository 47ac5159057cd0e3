/*
 * Singleton (ResponseReader) -> StyledTextFragment function that delegates straight to the
 * StyledTextFragment constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SponsorNameStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment(reader)
}
