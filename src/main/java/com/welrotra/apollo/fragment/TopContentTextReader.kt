/*
 * Exposes the Text parser as a singleton function of a ResponseReader; each call forwards the
 * reader unchanged to Text.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object TopContentTextReader : Function1<ResponseReader, ModerationEventSummaryFragment.Text> {
  public override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.Text =
      ModerationEventSummaryFragment.Text.invoke(reader)
}
