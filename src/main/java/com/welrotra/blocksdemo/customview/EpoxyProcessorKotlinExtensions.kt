/*
 * DSL helpers for ModelCollector. Each one builds the matching underscore-suffixed model, applies
 * the caller's initializer to set its attributes, and adds it to the collector.
 */
package com.welrotra.blocksdemo.customview

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

fun ModelCollector.blocksColor(
  modelInitializer: BlocksColorEpoxyModelBuilder.() -> Unit
) {
  add(
    BlocksColorEpoxyModel_()
      .apply(modelInitializer)
  )
}

fun ModelCollector.blocksColorRow(
  modelList: List<EpoxyModel<*>>,
  modelInitializer: BlocksColorRowEpoxyModelBuilder.() -> Unit
) {
  add(
    BlocksColorRowEpoxyModel_(modelList)
      .apply(modelInitializer)
  )
}

fun ModelCollector.blocksIcon(
  modelInitializer: BlocksIconEpoxyModelBuilder.() -> Unit
) {
  add(
    BlocksIconEpoxyModel_()
      .apply(modelInitializer)
  )
}
