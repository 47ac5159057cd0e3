/*
 * DSL helpers for adding these models inside buildModels. Each one creates the underscore
 * subclass, applies the caller's lambda to it and adds it to the collector.
 */
package com.welrotra.classifieds.mainFeed.autocomplete

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.autocompleteSection(modelInitializer: AutocompleteSectionEpoxyModelBuilder.() -> Unit) {
  add(AutocompleteSectionEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.classifiedPredictedKeyword(
    modelInitializer: ClassifiedPredictedKeywordEpoxyModelBuilder.() -> Unit
) {
  add(ClassifiedPredictedKeywordEpoxyModel_().apply(modelInitializer))
}
