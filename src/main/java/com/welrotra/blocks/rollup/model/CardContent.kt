package com.welrotra.blocks.rollup.model

import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText

/**
 * @property isScrimmed - Adds a scrim over the image
 */
data class CardContent(
  val text: StyledText?,
  val subText: StyledText?,
  val image: StyledImageModel?,
  val isScrimmed: Boolean?,
  val action: StandardActionModel? = null,
)
