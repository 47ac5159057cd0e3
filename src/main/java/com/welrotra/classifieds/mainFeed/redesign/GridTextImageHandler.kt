package com.welrotra.classifieds.mainFeed.redesign

/**
 * Handles clicks on grid text image items.
 */
interface GridTextImageHandler {

    /**
     * Grid Item Click
     */
    fun onGridItemClick(item: GridTextImageItem)
}
