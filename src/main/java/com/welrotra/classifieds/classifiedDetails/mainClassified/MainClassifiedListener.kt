/*
 * Declares the callbacks raised by the main classified card, its photo carousel and its error
 * state. It merges the carousel and error-state contracts into one interface for the host. The
 * overrides restate inherited members without bodies, so implementers must still provide them.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified

import com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel.ClassifiedCarouselListener
import com.welrotra.classifieds.models.ClassifiedTips

interface MainClassifiedListener : ClassifiedCarouselListener, ClassifiedErrorStateListener {
    fun onAuthorProfileClick()
    fun onMainClassifiedMenuClick()
    fun onDiscountListingClick()
    fun onRenewClick()
    fun onDimissTipClick(classifiedTips: ClassifiedTips)
    override fun onClassifiedPhotoVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    )
    override fun onPhotoClick(photoUrl: String)
    override fun onRetryClick()
}
