/*
 * Builds an author byline model with the caller's block, then adds it to the collector.
 */
package com.welrotra.newsfeed.model.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.authorByline(modelInitializer: AuthorBylineEpoxyModelBuilder.() -> Unit) {
  val model = AuthorBylineEpoxyModel_()
  model.modelInitializer()
  add(model)
}
