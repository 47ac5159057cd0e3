/*
 * Adds a configured no-result cell to the controller's models through the generated builder.
 */
package com.welrotra.classifieds.mainFeed.noResult

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.classifiedSearchNoResult(modelInitializer: ClassifiedSearchNoResultEpoxyModelBuilder.() -> Unit) {
  add(ClassifiedSearchNoResultEpoxyModel_().apply(modelInitializer))
}
