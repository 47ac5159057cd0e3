/*
 * Helpers for Epoxy model building: each creates a generated model, applies the caller's builder
 * block, then adds it to the collector.
 */
package com.welrotra.groups.createGroup

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.createGroupHeader(modelInitializer: CreateGroupHeaderEpoxyModelBuilder.() -> Unit) {
  add(CreateGroupHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.createGroupOption(modelInitializer: CreateGroupOptionEpoxyModelBuilder.() -> Unit) {
  add(CreateGroupOptionEpoxyModel_().apply(modelInitializer))
}
