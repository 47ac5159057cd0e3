/*
 * Gathers the callbacks of several listener interfaces into one interface for the classified
 * details screen, and adds a callback for main classified visibility.
 */
package com.welrotra.classifieds.classifiedDetails

import com.welrotra.classifieds.classifiedDetails.charity.CharityDetailsListener
import com.welrotra.classifieds.classifiedDetails.mainClassified.MainClassifiedListener
import com.welrotra.classifieds.mainFeed.grid.ClassifiedGridListener
import com.welrotra.classifieds.mainFeed.grid.ClassifiedListener
import com.welrotra.classifieds.mainFeed.grid.EbayAdListener
import com.welrotra.classifieds.mainFeed.grid.NamplusAdListener
import com.welrotra.classifieds.models.ClassifiedTips
import com.welrotra.view.epoxy.LimitedAccessHandler

/**
 * Implementers must handle every callback from all eight parents. Redeclaring a member here
 * without a body makes it abstract, even if a parent gives it a default.
 */
interface ClassifiedDetailsListener :
    MainClassifiedListener,
    ClassifiedListener,
    CharityDetailsListener,
    ClassifiedDetailsActionListener,
    EbayAdListener,
    LimitedAccessHandler,
    NamplusAdListener,
    ClassifiedGridListener {
    /**
     * Photo visibility arrives as percentages plus pixel sizes, the same shape as the ad
     * visibility callback below.
     */
    override fun onClassifiedPhotoVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    )
    override fun onLimitedAccessBannerClick()
    /**
     * Declared here rather than inherited, and takes a single integer visibility state instead of
     * percentages.
     */
    fun onMainClassifiedVisibilityChanged(
        visibilityState: Int
    )

    override fun onClassifiedClick(classifiedId: String, fromSellerItems: Boolean)
    /**
     * These are the same position and fromSellerItems values that
     * ClassifiedDetailsFragmentClassifiedVisible puts into its grid view event.
     */
    override fun onClassifiedVisible(classifiedId: String, position: Int, fromSellerItems: Boolean)
    override fun onClassifiedShareClick(classifiedId: String, fromSellerItems: Boolean)
    override fun onSaveClick()
    override fun onAuthorProfileClick()
    override fun onShareClick()

    override fun onDimissTipClick(tip: ClassifiedTips)

    override fun markSoldOrAvailable()

    override fun discountOrRenew()

    /**
     * User wants to discount the listing represented by this screen
     */
    override fun onDiscountListingClick()

    /**
     * User wants to renew the listing represented by this screen
     */
    override fun onRenewClick()

    override fun onCharityDetailsClick()
    override fun onMessageClick()

    /**
     * Clicked on the top right menu on the main classified.
     */
    override fun onMainClassifiedMenuClick()

    override fun onPhotoClick(photoUrl: String)
    override fun onLastItemVisible()

    override fun onAdModerationClick(adId: String)

    override fun onRetryClick()

    override fun onMoreSellForGoodInfoClick()

    /**
     * Takes the tracking id that ClassifiedDetailsFragmentAdClick uses as its key to find the ad
     * among the related classifieds.
     */
    override fun onAdClick(trackingId: String)

    /**
     * Carries the same position and visibility figures that ClassifiedDetailsFragmentAdVisibility
     * passes on to the ad tracker.
     */
    override fun onAdVisibilityChanged(
        trackingId: String,
        position: Int,
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    )
}
