/*
 * Creates a fresh generated option model, runs the initializer on it, then adds it to the
 * collector.
 */
package com.welrotra.blocks.bottomsheet

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bottomSheetOption(
    modelInitializer: BottomSheetOptionEpoxyModelBuilder.() -> Unit,
) {
    val m = BottomSheetOptionEpoxyModel_()
    m.modelInitializer()
    this.add(m)
}
