/*
 * Geotagging NUX content: an enabled flag, an optional content id, and a styled title and
 * description.
 */
package com.welrotra.composition.model

import com.welrotra.styledText.StyledText

data class GeotaggingNUXModel(
  val isEnabled: Boolean,
  val contentId: String?,
  val title: StyledText,
  val description: StyledText
)
