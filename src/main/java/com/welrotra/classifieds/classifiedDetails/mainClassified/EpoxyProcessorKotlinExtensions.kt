/*
 * Builder-style helpers for adding the three classified details models to an Epoxy ModelCollector.
 * Each helper creates the model, applies the caller's block to it, and then adds it.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.classifiedError(modelInitializer: ClassifiedErrorEpoxyModelBuilder.() -> Unit) {
  // The block runs before add, so the id and attributes must be set inside it.
  add(ClassifiedErrorEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.classifiedLoading(modelInitializer: ClassifiedLoadingEpoxyModelBuilder.() -> Unit) {
  add(ClassifiedLoadingEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.mainClassified(modelInitializer: MainClassifiedEpoxyModelBuilder.() -> Unit) {
  add(MainClassifiedEpoxyModel_().apply(modelInitializer))
}
