/*
 * Adds a builder-style extension on ModelCollector for each grid model type. Each one creates a
 * new model, runs the caller's initializer on it through the model's builder interface, and then
 * adds it to the receiver.
 */
package com.welrotra.classifieds.mainFeed.grid

import com.airbnb.epoxy.ModelCollector

/**
 * The model is added only after the initializer returns, so everything it sets, including the id,
 * is in place when the collector receives it.
 */
fun ModelCollector.asyncAd(modelInitializer: AsyncAdEpoxyModelBuilder.() -> Unit) {
  AsyncAdEpoxyModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.classified(modelInitializer: ClassifiedEpoxyModelBuilder.() -> Unit) {
  ClassifiedEpoxyModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.ebayAd(modelInitializer: EbayAdEpoxyModelBuilder.() -> Unit) {
  EbayAdEpoxyModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.gamOrFlurryAd(modelInitializer: GamOrFlurryAdEpoxyModelBuilder.() -> Unit) {
  GamOrFlurryAdEpoxyModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.loadingClassified(modelInitializer: LoadingClassifiedEpoxyModelBuilder.() -> Unit) {
  LoadingClassifiedEpoxyModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.namplusAd(modelInitializer: NamplusAdEpoxyModelBuilder.() -> Unit) {
  NamplusAdEpoxyModel_()
    .apply(modelInitializer)
    .let { add(it) }
}
