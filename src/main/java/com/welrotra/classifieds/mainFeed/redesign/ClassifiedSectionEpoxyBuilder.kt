/*
 * Wraps a ModelCollector in EpoxyClassifiedFeedBuilder and applies the given builder block to it.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.ModelCollector

@Suppress("FunctionNaming")
fun ModelCollector.classifiedFeed(builder: EpoxyClassifiedFeedBuilder.() -> Unit) {
  EpoxyClassifiedFeedBuilder(this).apply(builder)
}
