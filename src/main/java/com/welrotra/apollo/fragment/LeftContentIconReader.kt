/*
 * Exposes the Icon parser as a singleton function of a ResponseReader; each call forwards the
 * reader to Icon.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object LeftContentIconReader : Function1<ResponseReader, ModerationEventSummaryFragment.Icon> {
  public override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.Icon =
      ModerationEventSummaryFragment.Icon.invoke(reader)
}
