/*
 * Lets Epoxy builders add a bookmark model, set up inline by the caller's initializer block.
 */
package com.welrotra.features.bookmarks

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.bookmark(modelInitializer: BookmarkEpoxyModelBuilder.() -> Unit) = add(
  BookmarkEpoxyModel_().also(
    modelInitializer
  )
)
