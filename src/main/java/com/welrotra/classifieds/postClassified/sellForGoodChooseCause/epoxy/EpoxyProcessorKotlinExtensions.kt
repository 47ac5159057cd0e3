/*
 * Provides block builders that let a controller add the three charity models by name. Each builder
 * creates the generated underscore model, applies the caller's settings through the model's
 * builder interface, and adds it to the collector.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * The model is configured before add, so its id is already set by the time the collector receives
 * it.
 */
inline fun ModelCollector.charityHeader(modelInitializer: CharityHeaderEpoxyModelBuilder.() -> Unit) {
    add(CharityHeaderEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.charitySearchEmptyMatchView(modelInitializer: CharitySearchEmptyMatchViewEpoxyModelBuilder.() -> Unit) {
    add(CharitySearchEmptyMatchViewEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.charitySearchEmptyView(modelInitializer: CharitySearchEmptyViewEpoxyModelBuilder.() -> Unit) {
    add(CharitySearchEmptyViewEpoxyModel_().apply { modelInitializer() })
}
