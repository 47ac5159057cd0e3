/*
 * Shows a back-to-feed button with a given title and click listener. Through toggleDraggable it
 * reports whether the button is fully visible each time its Epoxy visibility state changes.
 */
package com.welrotra.digest.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.VisibilityState
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.digest.R
import com.welrotra.digest.databinding.BackToFeedButtonBinding

/**
 * Back-to-feed button epoxy model.
 * Reports through [toggleDraggable] whether the button is fully visible.
 */

@EpoxyModelClass
abstract class BackButtonEpoxyModel : ViewBindingEpoxyModelWithHolder<BackToFeedButtonBinding>() {

    @EpoxyAttribute lateinit var title: String

    /**
     * DoNotHash leaves the listener out of model diffing, so a new listener instance alone does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var clickListener: View.OnClickListener

    /**
     * Optional, so the model works without anyone listening for visibility.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var toggleDraggable: ((Boolean) -> Unit)? = null

    override fun BackToFeedButtonBinding.bind() {
        digestBackButton.text = title
        root.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = R.layout.back_to_feed_button

    override fun BackToFeedButtonBinding.onVisibilityStateChanged(
        visibilityState: Int,
        holder: ViewBindingHolder
    ) {
        // Sends true only for FULL_IMPRESSION_VISIBLE and false for every other state; a null
        // callback skips the call.
        toggleDraggable?.invoke(visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE)
    }
}
