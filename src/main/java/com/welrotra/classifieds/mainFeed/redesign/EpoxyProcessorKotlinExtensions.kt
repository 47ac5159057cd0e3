/*
 * Gives each generated Epoxy model a builder-style entry point on ModelCollector. Each function
 * creates a fresh model, lets the caller's lambda configure it through the generated builder, then
 * adds it to the collector. Because the functions are inline, the lambda runs in place with no
 * extra function object.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.browseAllListingPrompt(
  modelInitializer: BrowseAllListingPromptEpoxyModelBuilder.() -> Unit
) {
  // The model is added only after the initializer has run, so the collector receives it fully
  // configured.
  add(BrowseAllListingPromptEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.classifiedRollupActionRow(
  modelInitializer: ClassifiedRollupActionRowEpoxyModelBuilder.() -> Unit
) {
  add(ClassifiedRollupActionRowEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.classifiedSearchCategory(
  modelInitializer: ClassifiedSearchCategoryEpoxyModelBuilder.() -> Unit
) {
  add(ClassifiedSearchCategoryEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.classifiedSearchHeader(
  modelInitializer: ClassifiedSearchHeaderEpoxyModelBuilder.() -> Unit
) {
  add(ClassifiedSearchHeaderEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.classifiedSearchKeyword(
  modelInitializer: ClassifiedSearchKeywordEpoxyModelBuilder.() -> Unit
) {
  add(ClassifiedSearchKeywordEpoxyModel_().apply(modelInitializer))
}

/**
 * The model's bind reads listener and selectedTab, and both are lateinit, so the initializer must
 * set them or binding throws.
 */
public inline fun ModelCollector.classifiedSectionTabs(
  modelInitializer: ClassifiedSectionTabsEpoxyModelBuilder.() -> Unit
) {
  add(ClassifiedSectionTabsEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.findsFeedbackPrompt(
  modelInitializer: FindsFeedbackPromptEpoxyModelBuilder.() -> Unit
) {
  add(FindsFeedbackPromptEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.gridRollupRow(
  modelInitializer: GridRollupRowEpoxyModelBuilder.() -> Unit
) {
  add(GridRollupRowEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.gridTextImageRow(
  modelInitializer: GridTextImageRowEpoxyModelBuilder.() -> Unit
) {
  add(GridTextImageRowEpoxyModel_().apply(modelInitializer))
}
