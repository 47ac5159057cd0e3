package com.welrotra.libraries.groups.models

import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

/** Presented when no content was returned for a given section. */
data class EmptyResultSectionItem(
  override val itemType: SectionItemType,
  override val id: String,
  val trackingId: String,
  val title: StyledText,
  val image: Image,
  val buttonUrl: String,
  val buttonText: String
) : SectionItemModel
