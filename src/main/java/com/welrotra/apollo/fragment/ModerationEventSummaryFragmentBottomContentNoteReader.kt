/*
 * Wraps Note.invoke as a singleton Function1, so a Note can be read by passing this object
 * wherever a reader function fits.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentBottomContentNoteReader : Function1<ResponseReader,
    ModerationEventSummaryFragment.Note> {
  override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.Note =
      ModerationEventSummaryFragment.Note.invoke(reader)
}
