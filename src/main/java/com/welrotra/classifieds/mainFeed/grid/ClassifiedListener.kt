package com.welrotra.classifieds.mainFeed.grid

/**
 * Listener for events happening in [ClassifiedEpoxyModel]
 */
interface ClassifiedListener {
    /**
     * Classified is viewed by the user.
     */
    fun onClassifiedVisible(classifiedId: String, position: Int, fromSellerItems: Boolean)

    /**
     * Users clicked on a single classified's body to view its details.
     */
    fun onClassifiedClick(classifiedId: String, fromSellerItems: Boolean)

    /**
     * User clicked on a classified's share icon.
     */
    fun onClassifiedShareClick(classifiedId: String, fromSellerItems: Boolean)
}
