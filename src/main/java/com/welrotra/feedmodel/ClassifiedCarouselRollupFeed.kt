package com.welrotra.feedmodel

/**
 * Data class define a model for the a carousel rollup of classified items
 *
 * [carouselRollup] defines the data structure for the carousel's item list
 */
data class ClassifiedCarouselRollupFeed(val carouselRollup: CarouselRollup) : ClassifiedFeed() {
    /**
     * The feed's id is the rollup's container id, not an item's id.
     */
    override fun id(): String = carouselRollup.containerId
}
