/*
 * Lets Epoxy builders add a category model set up by a lambda.
 */
package com.welrotra.classifieds.postClassified.chooseCategory

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.category(modelInitializer: CategoryEpoxyModelBuilder.() -> Unit) {
  add(CategoryEpoxyModel_().apply(modelInitializer))
}
