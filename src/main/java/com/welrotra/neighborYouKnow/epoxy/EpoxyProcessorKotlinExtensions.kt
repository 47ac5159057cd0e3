package com.welrotra.neighborYouKnow.epoxy

import com.airbnb.epoxy.ModelCollector

/** Adds a neighbor you know post model in the Kotlin Epoxy DSL. */
public fun ModelCollector.neighborYouKnowPost(modelInitializer: NeighborYouKnowPostEpoxyModelBuilder.() -> Unit) {
  // Applies the initializer to a new generated model, then adds it to the collector.
  add(NeighborYouKnowPostEpoxyModel_().apply(modelInitializer))
}
