package com.welrotra.leads.epoxyController

/**
 * Told which carousel item has come fully into view.
 */
interface CarouselViewListener {
    fun onItemVisible(position: Int)
}
