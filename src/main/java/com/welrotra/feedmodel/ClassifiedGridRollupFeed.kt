/*
 * Wraps a grid rollup as a classified feed entry, using its container id as the entry id.
 */
package com.welrotra.feedmodel

data class ClassifiedGridRollupFeed(val gridRollup: GridRollup) : ClassifiedFeed() {
    override fun id(): String = gridRollup.containerId
}
