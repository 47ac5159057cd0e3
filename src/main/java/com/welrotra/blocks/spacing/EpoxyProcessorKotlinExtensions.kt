/*
 * Lets a model-collecting block add a space model configured by a builder lambda.
 */
package com.welrotra.blocks.spacing

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs on the new model before it is added, so attributes set inside it apply.
 */
fun ModelCollector.space(modelInitializer: SpaceEpoxyModelBuilder.() -> Unit) {
  add(
      SpaceEpoxyModel_()
          .apply(modelInitializer)
  )
}
