/*
 * Builds a PhotoEpoxyModel_, runs the configuring block on it, then adds it.
 */
package com.welrotra.contentCreation.shared.epoxyController

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.photo(modelInitializer: PhotoEpoxyModelBuilder.() -> Unit) {
  val model = PhotoEpoxyModel_()
  modelInitializer.invoke(model)
  add(model)
}
