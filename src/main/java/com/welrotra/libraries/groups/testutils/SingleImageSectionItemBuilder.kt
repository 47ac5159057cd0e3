/*
 * Test fixture that builds SingleImageSectionItem instances with filled-in defaults. Callers
 * override only the mutable properties they care about, then call build to copy every current
 * value into a new item.
 */
package com.welrotra.libraries.groups.testutils

import com.welrotra.libraries.groups.models.SectionItemType
import com.welrotra.libraries.groups.models.SingleImageSectionItem
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import java.util.UUID

data class SingleImageSectionItemBuilder(
  var itemType: SectionItemType = SectionItemType.SINGLE_IMAGE,
  var id: String = UUID.randomUUID().toString(),
  var trackingId: String = UUID.randomUUID().toString(),
  var title: StyledText = StyledTextBuilder("single image section item title", ArrayList()).build(),
  var image: Image = Image(
    url = "listitemimage.com",
    widthPx = 40,
    heightPx = 40
  ),
  var buttonUrl: String = "buttonUrl.com",
  var buttonText: String = "button text"
) {
  fun build(): SingleImageSectionItem {
    return SingleImageSectionItem(
      itemType = itemType,
      id = id,
      trackingId = trackingId,
      title = title,
      image = image,
      buttonUrl = buttonUrl,
      buttonText = buttonText
    )
  }
}
