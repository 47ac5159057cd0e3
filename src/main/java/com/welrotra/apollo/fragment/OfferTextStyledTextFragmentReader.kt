/*
 * Singleton (ResponseReader) -> StyledTextFragment function that only calls the fragment's
 * constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfferTextStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment(reader)
}
