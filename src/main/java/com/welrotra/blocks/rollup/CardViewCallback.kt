package com.welrotra.blocks.rollup

/**
 * Told when a rollup card is seen, with the card's size in pixels.
 */
interface CardViewCallback {
    fun trackView(cardWidth: Int, cardHeight: Int)
}
