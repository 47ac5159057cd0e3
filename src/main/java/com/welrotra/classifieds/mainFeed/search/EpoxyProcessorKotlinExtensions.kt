package com.welrotra.classifieds.mainFeed.search

import com.airbnb.epoxy.ModelCollector

@Suppress("UNUSED")
// Builds a ClassifiedSearchEpoxyModel_ with the given initializer and adds it to this collector
public inline fun ModelCollector.classifiedSearch(
  modelInitializer: ClassifiedSearchEpoxyModelBuilder.() -> Unit,
) {
  // Runs the initializer first, so attributes are set before the model is collected.
  add(ClassifiedSearchEpoxyModel_().apply(modelInitializer))
}
