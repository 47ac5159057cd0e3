/*
 * Builds a Note through the ResponseFieldMapper interface; map passes the reader unchanged to
 * Note.invoke, so all parsing happens there.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NoteMapper : ResponseFieldMapper<ModerationEventSummaryFragment.Note> {
  public override fun map(responseReader: ResponseReader): ModerationEventSummaryFragment.Note =
      ModerationEventSummaryFragment.Note.invoke(responseReader)
}
