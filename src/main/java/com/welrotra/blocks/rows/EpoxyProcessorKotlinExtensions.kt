/*
 * Builds a RowEpoxyModel_ over the given child models, applies the caller's setters to it, then
 * adds it to the collector.
 */
package com.welrotra.blocks.rows

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * DSL-style builder for [RowEpoxyModel_]
 */
inline fun ModelCollector.row(
  modelList: List<EpoxyModel<*>>,
  modelInitializer: RowEpoxyModelBuilder.() -> Unit
) {
  val model = RowEpoxyModel_(modelList).apply(modelInitializer)
  add(model)
}
