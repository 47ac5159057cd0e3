package com.welrotra.classifieds.mainFeed.redesign

import com.welrotra.standardAction.StandardActionModel

/**
 * onGridItemActionClick may receive null, since GridImageItem.action is nullable.
 */
interface GridImageHandler {
    // Click handler when a grid item is tapped
    fun onGridItemClick(item: GridImageItem)

    // Click handler when a grid item's action is tapped
    fun onGridItemActionClick(action: StandardActionModel?)
}
