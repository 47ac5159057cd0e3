/*
 * Kotlin DSL helpers that create a generated Epoxy model, run the caller's setter block on it and
 * add it to the collector.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.charityFilterSection(modelInitializer: CharityFilterSectionEpoxyModelBuilder.() -> Unit) {
    add(CharityFilterSectionEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.chooseCauseFilter(modelInitializer: ChooseCauseFilterEpoxyModelBuilder.() -> Unit) {
    add(ChooseCauseFilterEpoxyModel_().apply(modelInitializer))
}
