/*
 * Two identical builders that create a TextEpoxyModel_, run the initializer on it and add it to
 * the collector.
 */
package com.welrotra.blocks.text

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.text(modelInitializer: TextEpoxyModelBuilder.() -> Unit) {
    add(TextEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.textEpoxyModel(modelInitializer: TextEpoxyModelBuilder.() -> Unit) {
    add(TextEpoxyModel_().apply(modelInitializer))
}
