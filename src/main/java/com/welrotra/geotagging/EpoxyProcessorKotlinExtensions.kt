package com.welrotra.geotagging

import com.airbnb.epoxy.ModelCollector

// Builds a GeoTagPickerSearchEpoxyModel_ with the given initializer and adds it to this ModelCollector.
fun ModelCollector.geoTagPickerSearch(
        modelInitializer: GeoTagPickerSearchEpoxyModelBuilder.() -> Unit,
) {
  // The initializer runs before add, so the model is collected fully configured.
  add(GeoTagPickerSearchEpoxyModel_().apply { modelInitializer() })
}
