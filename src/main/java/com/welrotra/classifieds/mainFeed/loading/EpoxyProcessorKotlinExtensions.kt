/*
 * Lets an Epoxy controller add the loading cell by configuring the generated builder inline.
 */
package com.welrotra.classifieds.mainFeed.loading

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.classifiedFullscreenLoading(modelInitializer: ClassifiedFullscreenLoadingEpoxyModelBuilder.() -> Unit) {
  add(ClassifiedFullscreenLoadingEpoxyModel_().apply(modelInitializer))
}
