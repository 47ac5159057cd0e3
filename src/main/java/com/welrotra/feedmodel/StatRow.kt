/*
 * Pairs one styled text with one image for a single stat row.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

data class StatRow(
  val text: StyledText,
  val image: Image,
)
