/*
 * Let controller code write categorySection { } or classifiedCategory { } in buildModels: each
 * creates the model, runs the builder block on it, then adds it to the collector.
 */
package com.welrotra.classifieds.mainFeed.categories

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.categorySection(modelInitializer: CategorySectionEpoxyModelBuilder.() -> Unit) {
    add(CategorySectionEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.classifiedCategory(modelInitializer: ClassifiedCategoryEpoxyModelBuilder.() -> Unit) {
    add(ClassifiedCategoryEpoxyModel_().apply(modelInitializer))
}
