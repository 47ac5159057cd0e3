/*
 * Lets model-building code add a description view model to a ModelCollector in one builder-style
 * call, configuring the generated model in place before adding it.
 */
package com.welrotra.classifieds.charity.onboarding.description.epoxy

import com.airbnb.epoxy.ModelCollector

@Suppress("detekt:unused")
inline fun ModelCollector.sellForGoodDescriptionView(
  crossinline modelInitializer: SellForGoodDescriptionViewEpoxyModelBuilder.() -> Unit
) {
  add(SellForGoodDescriptionViewEpoxyModel_().apply(modelInitializer))
}
