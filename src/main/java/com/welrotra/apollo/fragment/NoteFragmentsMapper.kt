/*
 * Gives the Note's Fragments type a ResponseFieldMapper, so a mapper-based caller can build it;
 * map only forwards the reader to Fragments.invoke and adds nothing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NoteFragmentsMapper : ResponseFieldMapper<ModerationEventSummaryFragment.Note.Fragments> {
  public override fun map(responseReader: ResponseReader):
      ModerationEventSummaryFragment.Note.Fragments =
      ModerationEventSummaryFragment.Note.Fragments.invoke(responseReader)
}
