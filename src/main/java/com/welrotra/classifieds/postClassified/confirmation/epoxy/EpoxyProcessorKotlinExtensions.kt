/*
 * Kotlin DSL helpers for the three confirmation-screen models. Each one creates a fresh `_` model
 * from Epoxy's processing of the @EpoxyModelClass types, applies the caller's initializer block,
 * and then adds the model to the collector.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline lets the initializer lambda be expanded at the call site instead of allocated. The
 * model is added only after the block has set its id and attributes.
 */
inline fun ModelCollector.classifiedListingInfo(modelInitializer: ClassifiedListingInfoEpoxyModelBuilder.() -> Unit) {
  add(ClassifiedListingInfoEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.classifiedListingInfoTitle(modelInitializer: ClassifiedListingInfoTitleEpoxyModelBuilder.() -> Unit) {
  add(ClassifiedListingInfoTitleEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.previewListing(modelInitializer: PreviewListingEpoxyModelBuilder.() -> Unit) {
  add(PreviewListingEpoxyModel_().apply(modelInitializer))
}
