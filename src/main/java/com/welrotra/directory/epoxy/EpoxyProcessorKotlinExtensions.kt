package com.welrotra.directory.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin DSL extensions for the Epoxy models of this package.
 */
fun ModelCollector.itemShimmer(modelInitializer: ItemShimmerEpoxyModelBuilder.() -> Unit) {
  // The initializer runs on the generated model before it is added, so every attribute it sets is
  // in place when the collector receives it.
  add(ItemShimmerEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.userProfile(modelInitializer: UserProfileEpoxyModelBuilder.() -> Unit) {
  add(UserProfileEpoxyModel_().apply { modelInitializer() })
}
