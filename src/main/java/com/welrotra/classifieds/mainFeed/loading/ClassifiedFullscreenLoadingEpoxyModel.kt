/*
 * A full-screen indeterminate progress cell for the classifieds feed. Binding forces the container
 * visible, so the spinner shows even if the reused view had been hidden.
 */
package com.welrotra.classifieds.mainFeed.loading

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.core.databinding.FullscreenIndeterminateProgressBarBinding

@EpoxyModelClass
abstract class ClassifiedFullscreenLoadingEpoxyModel :
    ViewBindingEpoxyModelWithHolder<FullscreenIndeterminateProgressBarBinding>() {
    override fun getDefaultLayout(): Int = R.layout.fullscreen_indeterminate_progress_bar
    override fun FullscreenIndeterminateProgressBarBinding.bind() {
        fullScreenProgressBarContainer.isVisible = true
    }
}
