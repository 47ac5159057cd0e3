/*
 * Adds helpers on ModelCollector that build a ButtonEpoxyModel_, run the caller's builder block on
 * it and add it.
 */
package com.welrotra.blocks.buttons

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.button(modelInitializer: ButtonEpoxyModelBuilder.() -> Unit) {
    return add(ButtonEpoxyModel_().apply { modelInitializer() })
}

/**
 * Does the same as button, under a second name.
 */
fun ModelCollector.buttonEpoxyModel(modelInitializer: ButtonEpoxyModelBuilder.() -> Unit) {
    add(ButtonEpoxyModel_().apply { modelInitializer() })
}
