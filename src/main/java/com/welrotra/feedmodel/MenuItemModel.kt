package com.welrotra.feedmodel

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StandardIcon

/**
 * Model for a menu item.
 */
data class MenuItemModel(
  val labelText: String,
  val labelIcon: StandardIcon?,
  val standardAction: StandardActionModel?,
)
