package com.welrotra.realestate

import com.airbnb.epoxy.ModelCollector

// DO NOT MODIFY. THIS IS AN AUTO-GENERATED FILE.

fun ModelCollector.realEstatePrice(modelInitializer: RealEstatePriceEpoxyModelBuilder.() -> Unit) {
  // The initializer runs on the new model before it is added, so the collector only receives a
  // configured model.
  add(RealEstatePriceEpoxyModel_().apply(modelInitializer))
}
