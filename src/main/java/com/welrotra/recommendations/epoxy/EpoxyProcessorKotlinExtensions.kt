/*
 * Adds one builder-style function per row type. Each function creates the row model, applies the
 * caller's settings and only then adds the model to the collector, so the collector receives it
 * fully configured.
 */
package com.welrotra.recommendations.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin extensions that build the feature's Epoxy models and add them to a [ModelCollector].
 */
inline fun ModelCollector.businessResults(modelInitializer: BusinessResultsEpoxyModelBuilder.() -> Unit) {
  BusinessResultsEpoxyModel_().apply {
    modelInitializer()
  }
    .also { add(it) }
}

inline fun ModelCollector.businessSearchItem(modelInitializer: BusinessSearchItemEpoxyModelBuilder.() -> Unit) {
  BusinessSearchItemEpoxyModel_().apply {
    modelInitializer()
  }
    .also { add(it) }
}

inline fun ModelCollector.googleResults(modelInitializer: GoogleResultsEpoxyModelBuilder.() -> Unit) {
  GoogleResultsEpoxyModel_().apply {
    modelInitializer()
  }
    .also { add(it) }
}
