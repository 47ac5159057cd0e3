/*
 * Wraps a GridTextImageCardRollup as a feed entry identified by its containerId.
 */
package com.welrotra.feedmodel

public data class ClassifiedTextImageGridFeed(val gridRollup: GridTextImageCardRollup) : ClassifiedFeed() {
  override fun id(): String = gridRollup.containerId
}
