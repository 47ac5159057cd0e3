package com.welrotra.blocks.image

import com.airbnb.epoxy.ModelCollector

/**
 * Add this [ImageEpoxyModel] built using the [modelInitializer] to this collector.
 */
inline fun ModelCollector.image(modelInitializer: ImageEpoxyModelBuilder.() -> Unit) {
    // Each call creates a fresh generated model, runs the initializer on it, then adds it, so
    // models are never shared between calls.
    add(ImageEpoxyModel_().apply(modelInitializer))
}
