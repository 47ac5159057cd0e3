package com.welrotra.feedmodel

import com.welrotra.moderation.ModerationRow
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * Represents the data passed into a moderation action menu. A summary with leftText or rightText is a post vote
 * (see [isPostVote]).
 */
data class ModerationSummary(
  val leftText: StyledText?,
  val rightText: StyledText?,
  val backgroundColor: ColorModel?,
  val title: StyledText?,
  val contents: List<StyledText>?,
  val buttons: List<StyledButtonModel>?,
  val eventsSummary: List<ModerationRow>? = null,
  val previewText: StyledText? = null,
  val trackingMetadata: String? = null,
)

/**
 * True when either side text is present, even if the other is null; title, contents and buttons
 * play no part in this check.
 */
fun ModerationSummary.isPostVote(): Boolean {
  return leftText != null || rightText != null
}
