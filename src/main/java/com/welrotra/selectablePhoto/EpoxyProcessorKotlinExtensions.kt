/*
 * Creates a selectable media model, runs the caller's builder block on it, then adds it to the
 * collector.
 */
package com.welrotra.selectablePhoto

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.selectableMedia(modelInitializer: SelectableMediaEpoxyModelBuilder.() -> Unit) {
  val model = SelectableMediaEpoxyModel_()
  model.modelInitializer()
  add(model)
}
