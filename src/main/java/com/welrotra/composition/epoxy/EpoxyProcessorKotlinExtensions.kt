/*
 * Provides builder-style helpers for Epoxy's ModelCollector. Each one creates the matching
 * generated model, runs the caller's block on it through the model's builder interface, and adds
 * it to the collector.
 */
package com.welrotra.composition.epoxy

inline fun com.airbnb.epoxy.ModelCollector.audience(modelInitializer: com.welrotra.composition.epoxy.AudienceEpoxyModelBuilder.() -> kotlin.Unit) {
	add(com.welrotra.composition.epoxy.AudienceEpoxyModel_().apply(modelInitializer))
}

/**
 * The block sets AudiencePickerEpoxyModel fields, including the lateinit itemClickListener.
 */
inline fun com.airbnb.epoxy.ModelCollector.audiencePicker(modelInitializer: com.welrotra.composition.epoxy.AudiencePickerEpoxyModelBuilder.() -> kotlin.Unit) {
	add(com.welrotra.composition.epoxy.AudiencePickerEpoxyModel_().apply(modelInitializer))
}

inline fun com.airbnb.epoxy.ModelCollector.heavyNuxPage(modelInitializer: com.welrotra.composition.epoxy.HeavyNuxPageEpoxyModelBuilder.() -> kotlin.Unit) {
	add(com.welrotra.composition.epoxy.HeavyNuxPageEpoxyModel_().apply(modelInitializer))
}

inline fun com.airbnb.epoxy.ModelCollector.nearbyAudience(modelInitializer: com.welrotra.composition.epoxy.NearbyAudienceEpoxyModelBuilder.() -> kotlin.Unit) {
	add(com.welrotra.composition.epoxy.NearbyAudienceEpoxyModel_().apply(modelInitializer))
}
