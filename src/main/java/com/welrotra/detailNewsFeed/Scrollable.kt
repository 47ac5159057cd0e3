package com.welrotra.detailNewsFeed

/**
 * A screen whose list can be moved to a position, such as back to the top.
 */
interface Scrollable {
    fun scrollTo(scrollPositionOnScreen: Int)
}
