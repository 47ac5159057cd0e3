/*
 * Reads one Button per list item by passing the item's object reader to the single-button reader,
 * so list and single reads share one path.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentBottomContentButtonsReader : Function1<ResponseReader.ListItemReader,
    ModerationEventSummaryFragment.Button> {
  override fun invoke(reader: ResponseReader.ListItemReader): ModerationEventSummaryFragment.Button =
      reader.readObject(ModerationEventSummaryFragmentBottomContentButtonReader)
}
