/*
 * Adds Kotlin builder functions that let controllers declare this package's models inside
 * buildModels.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

import com.airbnb.epoxy.ModelCollector

/** Extensions for Epoxy Models for this module */
fun ModelCollector.carouselPhoto(modelInitializer: CarouselPhotoModelBuilder.() -> Unit) {
    // The initializer runs on the new model before add, so the model's id and attributes are
    // already set when the collector receives it.
    add(
        CarouselPhotoModel_().apply {
            this.modelInitializer()
        }
    )
}

fun ModelCollector.mainClassifiedCarousel(modelInitializer: MainClassifiedCarouselEpoxyModelBuilder.() -> Unit) {
    add(
        MainClassifiedCarouselEpoxyModel_().apply {
            this.modelInitializer()
        }
    )
}

fun ModelCollector.topicImagePlaceholder(modelInitializer: TopicImagePlaceholderModelBuilder.() -> Unit) {
    add(
        TopicImagePlaceholderModel_().apply {
            this.modelInitializer()
        }
    )
}
