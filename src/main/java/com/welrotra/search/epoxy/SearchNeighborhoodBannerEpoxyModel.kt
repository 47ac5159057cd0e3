/*
 * Shows the neighborhood entry-point banner, whose button forwards clicks to the listener, and
 * sends one view event each time the banner becomes visible. Only width visibility is checked.
 * Reaching 50 percent fires the event, and dropping to zero re-arms it.
 */
package com.welrotra.search.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.search.R
import com.welrotra.search.databinding.SearchNeighborhoodEntryPointBinding

/**
 * Epoxy model for the neighborhood search banner; tracks a view once it is at least half visible.
 */
@EpoxyModelClass
abstract class SearchNeighborhoodBannerEpoxyModel :
        ViewBindingEpoxyModelWithHolder<SearchNeighborhoodEntryPointBinding>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: View.OnClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var tracking: Tracking

    /**
     * Held on the model, so it marks whether the current visibility episode has already been
     * tracked.
     */
    private var viewEventFired: Boolean = false

    override fun getDefaultLayout() = R.layout.search_neighborhood_entry_point
    override fun SearchNeighborhoodEntryPointBinding.bind() {
        neighborhoodsButton.setOnClickListener(listener)
    }

    override fun onVisibilityChanged(
            percentVisibleHeight: Float,
            percentVisibleWidth: Float,
            visibleHeight: Int,
            visibleWidth: Int,
            holder: ViewBindingHolder
    ) {
        when {
            // Example: at 60 percent the event fires once, and dropping to 30 percent does
            // nothing. Scrolling fully off at 0 resets the flag, so returning to 50 percent or
            // more fires again.
            percentVisibleWidth == 0f -> viewEventFired = false
            percentVisibleWidth >= 50f && !viewEventFired -> {
                tracking.trackView(StaticTrackingView.NEIGHBORHOOD_PROFILE_SEARCH_PROMO)
                viewEventFired = true
            }
        }
    }
}
