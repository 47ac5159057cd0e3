/*
 * Epoxy model for a grid ad slot that, when bound, shows only the loading shimmer and hides the ad
 * container. The shimmer view may still be a ViewStub, so binding inflates it first. Visibility
 * changes go to the base class and then to the listener, tagged with trackingId and position.
 */
package com.welrotra.classifieds.mainFeed.grid

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedGamAdItemLayoutBinding
import com.welrotra.classifieds.impressionTracking.AdEpoxyListener

@EpoxyModelClass
abstract class AsyncAdEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedGamAdItemLayoutBinding>() {

    /**
     * Left out of the model hash, so swapping the listener does not make Epoxy treat the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: AdEpoxyListener

    @EpoxyAttribute
    lateinit var trackingId: String

    /**
     * Stays -1 unless set, and is passed to the listener unchanged.
     */
    @EpoxyAttribute
    var position: Int = -1

    override fun getDefaultLayout(): Int {
        return R.layout.classified_gam_ad_item_layout
    }

    override fun ClassifiedGamAdItemLayoutBinding.bind() {
        // The !! makes a missing view throw at bind time.
        val shimmerContainer = root.findViewById<View>(R.id.classifiedShimmerContainer)!!
        inflateStub(shimmerContainer).visibility = View.VISIBLE
        root.setTag(R.id.grid_decoration, true)
        root.findViewById<View>(R.id.classifiedAdContainer)!!.visibility = View.GONE
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: ViewBindingHolder,
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            holder,
        )
        listener.onAdVisibilityChanged(
            trackingId,
            position,
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
        )
    }

    // The shimmer container may still be an uninflated stub.
    private fun inflateStub(view: View): ConstraintLayout {
        // Both branches cast, so any view that is not a ConstraintLayout throws
        // ClassCastException.
        return when (view) {
            is ViewStub -> view.inflate() as ConstraintLayout
            else -> view as ConstraintLayout
        }
    }
}
