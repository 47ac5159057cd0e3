/*
 * Adds a ClassifiedFilterEpoxyModel_, configured by the builder block, to any ModelCollector.
 */
package com.welrotra.classifieds.mainFeed.filter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.classifiedFilter(
    modelInitializer: ClassifiedFilterEpoxyModelBuilder.() -> Unit,
) {
  add(ClassifiedFilterEpoxyModel_().apply { modelInitializer() })
}
