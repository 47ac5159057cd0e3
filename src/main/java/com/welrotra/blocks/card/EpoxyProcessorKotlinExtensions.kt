/*
 * Adds a CardEpoxyModel_ built from modelList and configured by modelInitializer directly to the
 * collector.
 */
package com.welrotra.blocks.card

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.card(
    modelList: List<EpoxyModel<*>>,
    modelInitializer: com.welrotra.blocks.card.CardEpoxyModelBuilder.() -> Unit,
) {
    add(com.welrotra.blocks.card.CardEpoxyModel_(modelList).apply(modelInitializer))
}
