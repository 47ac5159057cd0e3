/*
 * Assembles a ListRollupItem from preset defaults, so a caller only sets the fields a case needs.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * The id, tracking, type, link, analytics and button fields can be reassigned after construction,
 * while the content fields are fixed at construction and default to null.
 */
class ListRollupItemBuilder(
  var id: String = "1",
  var trackingId: String = "tracking id",
  var type: FeedRollupCardType = FeedRollupCardType.LIST_CARD,
  var backgroundColor: ColorModel? = null,
  var link: String? = null,
  var analyticsPayload: String? = null,
  var ctaButton: StyledButtonModel? = null,
  val topContent: FeedCardContent? = null,
  val topText: StyledText? = null,
  val bottomText: StyledText? = null,
  val image: Image? = null,
) {
  /**
   * Each call makes a new ListRollupItem from the current property values, so a later reassignment
   * only shows in later builds.
   */
  fun build() = ListRollupItem(
    id = id,
    type = type,
    link = link,
    analyticsPayload = analyticsPayload,
    trackingId = trackingId,
    ctaButton = ctaButton,
    topContent = topContent,
    topText = topText,
    bottomText = bottomText,
    image = image,
  )
}
