/*
 * Builders that create a new model, apply the caller's configuration block to it, and add it to
 * the collector; MarkBuyerEpoxyController uses both.
 */
package com.welrotra.classifieds.markbuyer.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.interestedBuyer(modelInitializer: InterestedBuyerEpoxyModelBuilder.() -> Unit) {
    add(InterestedBuyerEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.interestedBuyerEmptyOption(modelInitializer: InterestedBuyerEmptyOptionEpoxyModelBuilder.() -> Unit) {
    add(InterestedBuyerEmptyOptionEpoxyModel_().apply(modelInitializer))
}
