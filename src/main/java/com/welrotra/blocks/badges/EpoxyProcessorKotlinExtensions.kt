/*
 * Lets a model-building block declare badge or chip models inline: each call configures a new
 * model through its builder and adds it to the collector.
 */
package com.welrotra.blocks.badges

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.badge(modelInitializer: BadgeEpoxyModelBuilder.() -> Unit) {
    add(BadgeEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.chip(modelInitializer: ChipEpoxyModelBuilder.() -> Unit) {
    add(ChipEpoxyModel_().apply(modelInitializer))
}
