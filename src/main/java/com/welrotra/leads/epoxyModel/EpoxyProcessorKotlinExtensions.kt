/*
 * Gives each of the four Epoxy models a builder-style function on ModelCollector, for use inside
 * Epoxy's model-building DSL. Each call creates a fresh generated model, runs the caller's
 * initializer lambda on it, and then adds it to the collector.
 */
package com.welrotra.leads.epoxyModel

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.leadsInvitationCarouselItem(modelInitializer:
        LeadsInvitationCarouselItemEpoxyModelBuilder.() -> Unit) {
  add(LeadsInvitationCarouselItemEpoxyModel_().also(modelInitializer))
}

public inline fun ModelCollector.leadsMenuBottomSheet(modelInitializer:
        LeadsMenuBottomSheetEpoxyModelBuilder.() -> Unit) {
  add(LeadsMenuBottomSheetEpoxyModel_().also(modelInitializer))
}

public inline fun ModelCollector.leadsMenuSectionDivider(modelInitializer:
        LeadsMenuSectionDividerEpoxyModelBuilder.() -> Unit) {
  add(LeadsMenuSectionDividerEpoxyModel_().also(modelInitializer))
}

public inline fun ModelCollector.leadsMenuSectionItem(modelInitializer:
        LeadsMenuSectionItemEpoxyModelBuilder.() -> Unit) {
  add(LeadsMenuSectionItemEpoxyModel_().also(modelInitializer))
}
