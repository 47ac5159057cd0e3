/*
 * Builds one carousel photo model per image URL and gives each the same click listener, so a new
 * list replaces the carousel's whole contents.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

import com.airbnb.epoxy.Typed2EpoxyController

/**
 * Inner photo carousel
 */
class CarouselPhotoEpoxyController :
    Typed2EpoxyController<List<String>, CarouselPhotoListener>() {

    override fun buildModels(imageUrls: List<String>, listener: CarouselPhotoListener) {
        imageUrls.forEach { photoUrl ->
            carouselPhoto {
                // The URL serves as the model id, so Epoxy matches a photo to its earlier model by
                // URL when the list changes.
                id(photoUrl)
                photoUrl(photoUrl)
                listener(listener)
            }
        }
    }
}
