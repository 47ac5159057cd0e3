/*
 * Forwards a reader to StandardIconV2Fragment.invoke, wrapped as a Function1 object so an icon's
 * fragment can be read.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentIconFragmentsStandardIconV2FragmentReader : Function1<ResponseReader,
    StandardIconV2Fragment> {
  override fun invoke(reader: ResponseReader): StandardIconV2Fragment = StandardIconV2Fragment.invoke(reader)
}
