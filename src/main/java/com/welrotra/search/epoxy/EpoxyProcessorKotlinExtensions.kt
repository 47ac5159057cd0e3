/*
 * Kotlin builder functions that let Epoxy model-building code add each search model by name. Each
 * one creates the underscore model subclass, applies the caller's lambda to set its attributes,
 * and then adds it to the collector.
 */
package com.welrotra.search.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.noResultsFound(
        modelInitializer: NoResultsFoundEpoxyModelBuilder.() -> Unit
) {
    add(NoResultsFoundEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchItemBody(
        modelInitializer: SearchItemBodyEpoxyModelBuilder.() -> Unit
) {
    add(SearchItemBodyEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.searchNeighborhoodBanner(
        modelInitializer: SearchNeighborhoodBannerEpoxyModelBuilder.() -> Unit
) {
    add(SearchNeighborhoodBannerEpoxyModel_().apply(modelInitializer))
}
