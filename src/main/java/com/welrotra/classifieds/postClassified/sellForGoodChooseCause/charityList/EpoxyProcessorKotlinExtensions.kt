/*
 * Kotlin DSL helpers that let an Epoxy model collector add a charity row or a failure row from a
 * builder lambda.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.charityList(modelInitializer: CharityListEpoxyModelBuilder.() -> Unit) {
  // Each call creates a fresh generated model, configures it with the lambda and then adds it.
  add(CharityListEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.charityListFail(modelInitializer: CharityListFailEpoxyModelBuilder.() -> Unit) {
  add(CharityListFailEpoxyModel_().apply(modelInitializer))
}
