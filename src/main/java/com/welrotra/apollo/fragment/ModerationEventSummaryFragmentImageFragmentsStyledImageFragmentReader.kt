/*
 * Forwards a reader to StyledImageFragment.invoke, wrapped as a Function1 object for reading an
 * image's styled fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentImageFragmentsStyledImageFragmentReader : Function1<ResponseReader,
    StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.invoke(reader)
}
