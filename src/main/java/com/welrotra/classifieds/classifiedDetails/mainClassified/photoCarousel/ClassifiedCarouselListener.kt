/*
 * Listener for the main carousel: it adds visibility reports to the photo-tap callback it
 * inherits.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

/** Listener for main content carousel */
interface ClassifiedCarouselListener : CarouselPhotoListener {
    /**
     * The values are passed through unchanged from Epoxy's visibility tracking.
     */
    fun onClassifiedPhotoVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    )
    override fun onPhotoClick(photoUrl: String)
}
