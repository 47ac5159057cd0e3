/*
 * Forwards a reader to StyledButtonFragment.invoke, packaged as a Function1 object for reading a
 * button's styled fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentButtonFragmentsStyledButtonFragmentReader : Function1<ResponseReader,
    StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.invoke(reader)
}
