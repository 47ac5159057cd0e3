package com.welrotra.classifieds.mainFeed.redesign

import com.welrotra.feedmodel.FeedCardContent
import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel

// Data class representing a single grid item
data class GridImageItem(
  val backgroundImage: StyledImageModel?,
  val title: CharSequence?,
  val subtitle: CharSequence?,
  val topLeftContent: FeedCardContent?,
  val topRightContent: FeedCardContent?,
  val action: StandardActionModel?
)
