/*
 * Adds builder functions to a ModelCollector: each one creates a generated model, runs the
 * initializer block on it, then adds the model.
 */
package com.welrotra.moderation.epoxy

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.moderationContent(modelInitializer: ModerationContentEpoxyModelBuilder.()->Unit) {
    add(ModerationContentEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.moderationSummary(modelInitializer: ModerationSummaryEpoxyModelBuilder.()->Unit) {
    add(ModerationSummaryEpoxyModel_().apply(modelInitializer))
}
