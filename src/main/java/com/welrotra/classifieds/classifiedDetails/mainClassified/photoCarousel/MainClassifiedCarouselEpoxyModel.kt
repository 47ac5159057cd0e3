/*
 * Puts a horizontally scrolling photo carousel inside a row of the outer list. Each bind attaches
 * the model's own nested controller, adds a dot indicator if none is present and slows dragging.
 * It then passes the URLs and listener on, so taps from the nested photos reach the same listener.
 * Visibility changes of the whole row go to that listener too.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.epoxyutils.CarouselDotIndicator
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.classifiedDetails.mainClassified.MainClassifiedListener
import com.welrotra.classifieds.databinding.LayoutClassifiedDetailsCarouselBinding
import com.welrotra.view.recyclerView.adjustDragSensitivity

/**
 * The main carousel section for a classified post
 */
@EpoxyModelClass
abstract class MainClassifiedCarouselEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutClassifiedDetailsCarouselBinding>() {

    /**
     * Used both as the photo-tap listener of the nested carousel and as the target of visibility
     * reports.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var listener: MainClassifiedListener

    @EpoxyAttribute
    lateinit var photoUrls: List<String>

    /**
     * Each model instance keeps its own controller, and every bind reattaches that controller's
     * adapter.
     */
    private val carouselEpoxyController = CarouselPhotoEpoxyController()

    override fun LayoutClassifiedDetailsCarouselBinding.bind() {
        // Set up carousel
        photoCarousel.adapter = carouselEpoxyController.adapter
        // A recycled view keeps its item decorations between binds, so without this check each
        // bind would add another indicator that draws its own dots.
        if ((0 until photoCarousel.itemDecorationCount).none { photoCarousel.getItemDecorationAt(it) is CarouselDotIndicator }) {
            photoCarousel.addItemDecoration(CarouselDotIndicator(root.context))
        }

        // Adjust the drag sensitivity of the horizontal carousel
        photoCarousel.adjustDragSensitivity(0.25)

        // Rebuilding the nested models here means each rebind refreshes the carousel from the
        // model's current URLs.
        carouselEpoxyController.setData(photoUrls, listener)
    }

    override fun getDefaultLayout() = R.layout.layout_classified_details_carousel

    /**
     * The row always takes two spans, whatever the grid's total span count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 2

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: ViewBindingHolder
    ) {
        listener.onClassifiedPhotoVisibilityChanged(
            percentVisibleHeight = percentVisibleHeight,
            percentVisibleWidth = percentVisibleWidth,
            visibleHeight = visibleHeight,
            visibleWidth = visibleWidth
        )
    }
}
