/*
 * Kotlin builder helper that creates the generated header model, runs the caller's initializer on
 * it, and then adds it to the collector.
 */
package com.welrotra.classifieds.classifiedDetails.relatedClassifieds

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.classifiedDetailsHeader(modelInitializer: ClassifiedDetailsHeaderEpoxyModelBuilder.() -> Unit) {
  add(ClassifiedDetailsHeaderEpoxyModel_().apply { modelInitializer() })
}
