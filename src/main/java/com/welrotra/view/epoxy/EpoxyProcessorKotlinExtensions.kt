package com.welrotra.view.epoxy

import com.airbnb.epoxy.ModelCollector

/** Convenience extension for creating a [FindsIntroEpoxyModel]. */
public fun ModelCollector.findsIntro(modelInitializer: FindsIntroEpoxyModelBuilder.() -> Unit) {
  // The initializer runs on the generated model before it is added, so every attribute set there
  // is included.
  add(FindsIntroEpoxyModel_().apply(modelInitializer))
}

/** Convenience extension for creating a [LimitedAccessEpoxyModel]. */
public fun ModelCollector.limitedAccess(
  modelInitializer: LimitedAccessEpoxyModelBuilder.() -> Unit,
) {
  add(LimitedAccessEpoxyModel_().apply(modelInitializer))
}
