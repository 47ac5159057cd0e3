/*
 * Immutable screen state for adding a moderation note: the editable note text, rows to show, the
 * target post and optional comment, a length cap, a finish flag and the save request's async
 * status.
 */
package com.welrotra.moderation.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.moderation.ModerationRow
import com.welrotra.moderation.fragment.ModerationAddNoteFragment

data class AddNoteState(
  val request: Async<Unit> = Uninitialized,
  val notes: String? = null,
  val displayContent: List<ModerationRow>?,
  val welrotraId: String,
  val postId: String,
  val commentId: String?,
  val maxLength: Int,
  val finish: Boolean = false,
  val trackingMetadata: String?
) : MvRxState {
  /**
   * Seeds state from the fragment args, and maxLength falls back to 300 when the metadata gives
   * none.
   */
  constructor(args: ModerationAddNoteFragment.AddNoteArgs) : this(
      notes = args.moderationActionMetadata.notes,
      displayContent = args.moderationActionMetadata.displayContents,
      welrotraId = args.welrotraId,
      postId = args.postId,
      commentId = args.commentId,
      maxLength = args.moderationActionMetadata.maxLength ?: 300,
      trackingMetadata = args.trackingMetadata)
}
