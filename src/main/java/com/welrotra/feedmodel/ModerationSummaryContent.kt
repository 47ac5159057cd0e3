/*
 * Pairs one styled text with one standard action; neither may be null.
 */
package com.welrotra.feedmodel

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText

data class ModerationSummaryContent(
  val text: StyledText,
  val action: StandardActionModel,
)
