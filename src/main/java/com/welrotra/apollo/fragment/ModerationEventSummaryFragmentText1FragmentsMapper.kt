/*
 * Maps the fragment group of ModerationEventSummaryFragment.Text1 for Apollo by forwarding each
 * ResponseReader to the Fragments factory, which reads the fragment data itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ModerationEventSummaryFragmentText1FragmentsMapper : ResponseFieldMapper<ModerationEventSummaryFragment.Text1.Fragments> {
  public override fun map(responseReader: ResponseReader):
      ModerationEventSummaryFragment.Text1.Fragments =
      ModerationEventSummaryFragment.Text1.Fragments.invoke(responseReader)
}
