package com.welrotra.digest.epoxy.photocarousel

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a photo epoxy model and adds it to the ModelCollector.
 *
 * [modelInitializer] initializer to apply onto created epoxy model.
 */
fun ModelCollector.photo(modelInitializer: PhotoEpoxyModelBuilder.() -> Unit) {
    // The initializer runs before add, so every attribute is set when the model is collected.
    add(PhotoEpoxyModel_().apply(modelInitializer))
}
