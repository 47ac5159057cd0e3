/*
 * Reads the bottom content's text as a Text1 by forwarding the reader to Text1.invoke, packaged as
 * a reusable Function1 object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationEventSummaryFragmentBottomContentTextReader : Function1<ResponseReader,
    ModerationEventSummaryFragment.Text1> {
  override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.Text1 =
      ModerationEventSummaryFragment.Text1.invoke(reader)
}
