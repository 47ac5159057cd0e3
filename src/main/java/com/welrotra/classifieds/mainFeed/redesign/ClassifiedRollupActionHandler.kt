/*
 * Callback for taps on a rollup action row, which receives the tapped element's action, possibly
 * null.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.welrotra.standardAction.StandardActionModel

/**
 * user interactions for [ClassifiedRollupActionRowEpoxyModel]
 */
interface ClassifiedRollupActionHandler {
  fun onActionItemAClick(action: StandardActionModel?)
}
