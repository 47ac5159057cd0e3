/*
 * Lets model-building code add a text field model configured by a builder block.
 */
package com.welrotra.blocks.textfields

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.textField(modelInitializer: TextFieldEpoxyModelBuilder.() -> Unit) {
  add(
    TextFieldEpoxyModel_()
      .apply(modelInitializer)
  )
}
