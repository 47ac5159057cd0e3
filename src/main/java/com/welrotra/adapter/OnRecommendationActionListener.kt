/*
 * Callback invoked when a recommendation rollup item's heart is highlighted.
 */
package com.welrotra.adapter

import com.welrotra.feedmodel.ListRollupItem

interface OnRecommendationActionListener {
  fun onHeartHighlighted(rollupItem: ListRollupItem, isToggleableButtonClicked: Boolean)
}
