/*
 * Adds a gallery item model, configured by the given block, to the collector.
 */
package com.welrotra.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.galleryItem(modelInitializer: GalleryItemEpoxyModelBuilder.() -> Unit) {
  add(GalleryItemEpoxyModel_().apply { modelInitializer() })
}
