package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

/**
 * A photo of the carousel was tapped.
 */
interface CarouselPhotoListener {
    fun onPhotoClick(photoUrl: String)
}
