/*
 * Carries the enabled flag, optional content id and styled texts for the video top-nav NUX.
 */
package com.welrotra.newsfeed

import com.welrotra.styledText.StyledText

data class VideoTopNavNUXModel(
  val isEnabled: Boolean,
  val contentId: String?,
  val title: StyledText?,
  val description: StyledText?,
)
