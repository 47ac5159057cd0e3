/*
 * Adds a group over the given children, configured by the initializer block, to the receiving
 * collector.
 */
package com.welrotra.blocks.viewgroups

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.linearLayout(
  modelList: List<EpoxyModel<*>>,
  modelInitializer: LinearLayoutEpoxyModelBuilder.() -> Unit,
) {
  LinearLayoutEpoxyModel_(modelList)
    .apply { modelInitializer() }
    .also { add(it) }
}
