/*
 * Each extension makes a new generated Epoxy model, runs the caller's builder block on it, then
 * adds it to the collector.
 */
package com.welrotra.classifieds.postClassified.choosePhoto

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.otherSource(modelInitializer: OtherSourceEpoxyModelBuilder.() -> Unit) {
  add(OtherSourceEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.photo(modelInitializer: PhotoEpoxyModelBuilder.() -> Unit) {
  add(PhotoEpoxyModel_().apply(modelInitializer))
}
