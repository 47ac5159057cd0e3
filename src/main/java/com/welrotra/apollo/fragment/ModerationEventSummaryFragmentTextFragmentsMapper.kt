/*
 * Maps the fragment group of ModerationEventSummaryFragment.Text for Apollo by forwarding each
 * ResponseReader to the Fragments factory, which reads the fragment data itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ModerationEventSummaryFragmentTextFragmentsMapper : ResponseFieldMapper<ModerationEventSummaryFragment.Text.Fragments> {
  public override fun map(responseReader: ResponseReader):
      ModerationEventSummaryFragment.Text.Fragments =
      ModerationEventSummaryFragment.Text.Fragments.invoke(responseReader)
}
