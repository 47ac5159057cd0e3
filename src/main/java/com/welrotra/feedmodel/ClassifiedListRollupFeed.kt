/*
 * Wraps a ListRollup as a feed entry identified by its containerId.
 */
package com.welrotra.feedmodel

public data class ClassifiedListRollupFeed(val listRollup: ListRollup) : ClassifiedFeed() {
  override fun id(): String = listRollup.containerId
}
