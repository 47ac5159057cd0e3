/*
 * Builder-style helpers that create each generated header model, apply the caller's settings to
 * it, and add it to the collector in call order.
 */
package com.welrotra.groups.groupsSection

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.deprecatedGroupsSectionHeader(
  modelInitializer: DeprecatedGroupsSectionHeaderEpoxyModelBuilder.() -> Unit
) {
  add(DeprecatedGroupsSectionHeaderEpoxyModel_().apply(modelInitializer))
}

internal fun ModelCollector.groupsSectionSearchHeader(
  modelInitializer: GroupsSectionSearchHeaderEpoxyModelBuilder.() -> Unit
) {
  add(GroupsSectionSearchHeaderEpoxyModel_().apply(modelInitializer))
}
